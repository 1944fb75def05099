/*
 * Builds a devinfo message, with overwriteOld set to true, whose payload is fetched from an
 * injected provider while the constructor runs.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendDevInfo extends Message {

    private static final String TAG = MessageSendDevInfo.class.getName();

    @Inject
    Provider<PayloadDevInfo> payloadDevInfoProvider;

    @Inject
    public MessageSendDevInfo() {
        super();

        Injector.getInstance().getComponent().inject(this);

        // Update device info
        type = "devinfo";
        overwriteOld = true;
        // Depends on the inject call above having set payloadDevInfoProvider, so the payload is
        // fixed at construction rather than at send time.
        payload = payloadDevInfoProvider.get();
    }

}
