/*
 * Handles region definition messages by handing the raw payload text to
 * MonitoredRegions.defineNewRegions. The constructor injects the fields through the shared
 * component so that a reflectively created instance is ready to use.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.MonitoredRegions;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageReceiveRegionDefinitions implements MessageReceive {
    private static final String TAG = MessageReceiveRegionDefinitions.class.getCanonicalName();

    @Inject
    Logger log;

    @Inject
    MonitoredRegions regionDefinitions;

    @Inject
    public MessageReceiveRegionDefinitions() {
        Injector.getInstance().getComponent().inject(this);
    }

    public void handle(String messagePayload) {
        try {
            regionDefinitions.defineNewRegions(messagePayload);
        } catch(Exception e) {
            // Errors are printed only, not sent to the injected logger.
            e.printStackTrace();
        }
    }
}
