/*
 * Builds a message with the type "evnot" and overwriteOld cleared. with later sets the payload
 * from a reference, an id and a fresh context taken from the injected provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadOpenNotification;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendOpenNotification extends Message {
    private static final String TAG = MessageSendOpenNotification.class.getCanonicalName();


    /**
     * Because these injected fields are transient, Gson leaves them out when it serializes the
     * message.
     */
    @Inject
    transient public Gson gson;

    @Inject
    transient public MessageQueue messageQueue;

    @Inject
    transient public Provider<PayloadContext> payloadContextProvider ;


    @Inject
    public MessageSendOpenNotification(){
        Injector.getInstance().getComponent().inject(this);

        type="evnot";
        overwriteOld=false;

    }

    /**
     * The arguments come as ref then id, the reverse of the assignment order below. Each call
     * replaces the payload and takes a new context.
     */
    public MessageSendOpenNotification with(final String ref, final String id){

        PayloadOpenNotification payloadOpenNotification = new PayloadOpenNotification();
        payloadOpenNotification.id = id;
        payloadOpenNotification.ref = ref;


        payloadOpenNotification.payloadContext  = payloadContextProvider.get();

        payload = payloadOpenNotification;

        return this;
    }

}
