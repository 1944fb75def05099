/*
 * Builds a fence-event message with the type "evfence" and overwriteOld cleared. The constructor
 * leaves the payload to with, which fills it from a fence id, an in/out value and a fresh context
 * taken from the injected provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadFenceEvent;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendFenceEvent extends Message {
    @SuppressWarnings("unused")
    private static final String TAG = MessageSendFenceEvent.class.getCanonicalName();


    /**
     * Because these injected fields are transient, Gson skips them when it serializes the message.
     */
    @Inject
    transient public Gson gson;

    @Inject
    transient public MessageQueue messageQueue;

    @Inject
    transient public Provider<PayloadContext> payloadContextProvider ;


    @Inject
    public MessageSendFenceEvent(){
        Injector.getInstance().getComponent().inject(this);

        type="evfence";
        overwriteOld=false;
    }

    /**
     * For example, fence 42 gives id "42", and io is inOut.toString(). Each call builds a new
     * payload and a new context and replaces the previous payload.
     */
    public MessageSendFenceEvent with(Long fenceId, final InOut inOut){
        PayloadFenceEvent payloadFenceEvent = new PayloadFenceEvent();
        payloadFenceEvent.id = String.valueOf(fenceId);
        payloadFenceEvent.io = inOut.toString();
        payloadFenceEvent.payloadContext = payloadContextProvider.get();
        payload = payloadFenceEvent;

        return this;
    }
}
