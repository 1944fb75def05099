/*
 * Context snapshot payload combining foreground state with the last GPS fix, both read once in the
 * constructor and then serialized by Gson under short keys.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Gps.GpsFix;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import javax.inject.Inject;

public class PayloadContext implements Payload{

    /**
     * The location fields start at 0 and keep that value when no fix exists, so a missing fix
     * serializes as lat 0, lng 0, acc 0, time 0.
     */
    @SerializedName("lat")
    @Expose
    public double latitude = 0;
    @SerializedName("lng")
    @Expose
    public double longitude = 0;
    @SerializedName("acc")
    @Expose
    public double accuracy = 0;
    @SerializedName("time")
    @Expose
    public long timestamp = 0;
    @SerializedName("fg")
    @Expose
    public String foregroundState;

    @Inject
    public PayloadContext(ActivityMonitor activityMonitor, GpsManager gpsManager){
        this.foregroundState = activityMonitor.appForegroundMode();

        GpsFix gpsfix = gpsManager.getLastFix();
        // A null from getLastFix leaves the zero defaults in place instead of failing.
        if(gpsfix != null){
            this.latitude = gpsfix.latitude;
            this.longitude = gpsfix.longitude;
            this.accuracy = gpsfix.accuracy;
            this.timestamp = gpsfix.timestamp;
        }
    }
}
