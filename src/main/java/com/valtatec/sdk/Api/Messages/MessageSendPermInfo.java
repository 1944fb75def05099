/*
 * Message of type "perminfo" whose payload is a PayloadPermInfo obtained through injection when
 * the message is constructed.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendPermInfo extends Message{

    private static final String TAG = MessageSendPermInfo.class.getName();

    @Inject
    Provider<PayloadPermInfo> payloadPermInfoProvider;


    @Inject
    public MessageSendPermInfo(){
        // Must run before the payload line, since payloadPermInfoProvider is null until this
        // injection fills it.
        Injector.getInstance().getComponent().inject(this);

        this.type = "perminfo";
        // Flag passed on to the Message base class.
        this.overwriteOld = true;
        this.payload = payloadPermInfoProvider.get();
    }
}
