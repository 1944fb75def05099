/*
 * Payload holding the app's foreground state, read from ActivityMonitor once when constructed and
 * serialized as "fgstate".
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import javax.inject.Inject;

public class PayloadAppStatus implements Payload{


    @SerializedName("fgstate")
    @Expose
    public String foregroundState;

    @Inject
    public PayloadAppStatus(ActivityMonitor activityMonitor){
        this.foregroundState = activityMonitor.appForegroundMode();
    }

}
