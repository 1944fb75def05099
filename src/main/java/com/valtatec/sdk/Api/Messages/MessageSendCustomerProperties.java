/*
 * Sends customer properties as a devcustset message with overwriteOld set to true. Its payload
 * comes from a provider only when lastminute() runs. success() forwards to the payload's own
 * success() once a payload exists. toString() shows the type plus the Gson form of the payload's
 * last message.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendCustomerProperties extends Message  {

    private static final String TAG = MessageSendCustomerProperties.class.getName();

    @Inject
    Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider;

    @Inject
    public MessageSendCustomerProperties() {
        super();

        Injector.getInstance().getComponent().inject(this);

        type = "devcustset";
        overwriteOld = true;

        // The payload is built just before sending, see lastminute()
        payload = null;
    }

    @Override
    public void lastminute() {

        // Each call takes whatever the provider returns and replaces the previous payload.
        payload = this.payloadCustomerPropertiesProvider.get();
    }

    @Override
    public void success() {
        // Skips the forward when success() arrives before lastminute() has set a payload.
        if(payload!=null) {
            ((PayloadCustomerProperties) payload).success();
        }
    }

    @Override
    public String toString() {
        // Casting null succeeds, so the check below covers a message not yet prepared. gson is not
        // declared here; it comes from the Message fields set by injection.
        PayloadCustomerProperties payloadCustomerProperties = (PayloadCustomerProperties) payload;
        if (payloadCustomerProperties == null) {
            return "MSG:"+type;
        }
        return "MSG:"+type+" "+gson.toJson(payloadCustomerProperties.getLastMessage());
    }
}
