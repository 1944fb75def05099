/*
 * Builds a GPS-status message with the type "stgps" and overwriteOld set. Its payload wraps the
 * GPS manager's last fix, read once at construction.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadGpsStatus;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageSendGpsStatus extends Message {
    private static final String TAG = MessageSendGpsStatus.class.getCanonicalName();

    @Inject
    GpsManager gpsManager;


    @Inject
    public MessageSendGpsStatus(){
        Injector.getInstance().getComponent().inject(this);

        type="stgps";
        overwriteOld=true;

        // Needs gpsManager, which is filled only by the inject call above.
        payload = new PayloadGpsStatus(gpsManager.getLastFix());
    }
}
