/*
 * A campaign view that, when started, passes an app-defined argument to the host app as a local
 * broadcast and shows no UI. The constructor pulls its context and logger from the shared
 * component, then copies appargument and trigger_id from the JSON. start sends EVENT_APPEVENT with
 * the argument as an extra.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

import org.json.JSONObject;

public class ViewAppevent extends ViewBase {
    private static final String TAG = ViewAppevent.class.getCanonicalName();


    @Inject
    Context appContext;

    @Inject
    Logger log;

    @Expose
    @SerializedName("appargument")
    String appArgument;

    @Expose
    @SerializedName("trigger_id")
    String triggerId;

    @Override
    public void start() {
        Log.i(TAG, "Localbroadcast Appevent with argument=" + appArgument);
        Intent intent = new Intent(LocalBroadcasts.EVENT_APPEVENT);
        intent.putExtra(LocalBroadcasts.EVENT_APPEVENT_EXTRADATA_ARGUMENT, appArgument);
        // LocalBroadcastManager delivers only within this process, so only receivers registered
        // through it see the event; a null argument goes out as a null extra.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    public ViewAppevent(JSONObject jsonObject) {
        Injector.getInstance().getComponent().inject(this);
        type="appevent";
        try {
            // Absent keys leave the fields null; any JSONException while reading is caught and
            // only logged, and values set before it are kept.
            if (jsonObject.has("appargument")) {
                appArgument = jsonObject.getString("appargument");
            }
            if (jsonObject.has("trigger_id")) {
                triggerId= jsonObject.getString("trigger_id");
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }


}
