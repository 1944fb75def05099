/*
 * Wraps one beacon region event as a message of type evbreg. The constructor copies the region
 * into a new PayloadRegionEvent, records the InOut value in its string form, sets that as the
 * payload and sets overwriteOld to false.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadRegionEvent;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

/**
 * Reports that the device entered or left the given beacon region.
 */
public class MessageSendBeaconRegion extends Message {

    private static final String TAG = MessageSendBeaconRegion.class.getName();

    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public MessageSendBeaconRegion(RegionDef region, InOut io) {
        super();

        // Asks the app-wide component to fill this object's @Inject fields before the payload is
        // built.
        Injector.getInstance().getComponent().inject(this);

        type = "evbreg";
        overwriteOld = false;

        PayloadRegionEvent payloadRegionEvent = new PayloadRegionEvent();

        payloadRegionEvent.copyFromRegion(region);
        // io must not be null, because toString() is called on it directly; the payload keeps this
        // string, not the InOut object.
        payloadRegionEvent.io = io.toString();

        this.payload = payloadRegionEvent;
    }

}
