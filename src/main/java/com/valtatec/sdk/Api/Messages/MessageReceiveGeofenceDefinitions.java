/*
 * Handler registered for fence definition messages. Its fields are filled by its own constructor
 * through the shared component, since the dispatcher creates it by reflection.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

/**
 * Passes the raw payload text to FenceDefinitions. Any exception is printed and logged.
 */
public class MessageReceiveGeofenceDefinitions implements MessageReceive {
    private static final String TAG = MessageReceiveGeofenceDefinitions.class.getCanonicalName();

    @Inject
    Logger log;

    @Inject
    FenceDefinitions fenceDefinitions;

    @Inject
    public MessageReceiveGeofenceDefinitions() {
        // Must run before handle, which uses fenceDefinitions and log.
        Injector.getInstance().getComponent().inject(this);
    }

    public void handle(String messagePayload) {
        try {
            // No parsing happens here; the text format is left to defineNewFences.
            fenceDefinitions.defineNewFences(messagePayload);
        } catch(Exception e) {
            e.printStackTrace();
            log.e(TAG, "Cant handle fences: " + e.getMessage());
        }
    }
}
