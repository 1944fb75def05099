/*
 * Builds a device-status message with the type "stdevice" and overwriteOld set. Its payload is
 * taken once, at construction, from the injected provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendDevStatus extends Message {
    private static final String TAG = MessageSendDevStatus.class.getCanonicalName();

    @Inject
    Provider<PayloadDevStatus> payloadDevStatusProvider ;

    @Inject
    public MessageSendDevStatus(){
        Injector.getInstance().getComponent().inject(this);

        type="stdevice";
        overwriteOld=true;

        // Must stay after the inject call, which is what fills payloadDevStatusProvider.
        payload = payloadDevStatusProvider.get();
    }
}
