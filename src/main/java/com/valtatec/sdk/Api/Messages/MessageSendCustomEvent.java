/*
 * Builds a custom event message of type evcustom in two steps. The constructor fills the injected
 * fields and sets the type. with() then creates the PayloadCustomEvent from an id, an EventType
 * and an extra string, and returns this so that construction and payload can be chained.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadCustomEvent;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendCustomEvent extends Message {

    private static final String TAG = MessageSendCustomEvent.class.getName();

    @Inject
    public transient MessageQueue messageQueue;

    @Inject
    public transient Gson gson;

    @Inject
    public transient Provider<PayloadContext> payloadContextProvider;

    @Inject
    public MessageSendCustomEvent() {
        super();

        // Must have set payloadContextProvider before with() is called, since with() dereferences
        // it.
        Injector.getInstance().getComponent().inject(this);

        type = "evcustom";
        overwriteOld = false;

    }

    /**
     * The parameter type shadows the type field, so type.toString() reads the EventType and the
     * field keeps evcustom. The boxed id goes through String.valueOf(Object): 42L becomes "42" and
     * a null id becomes "null". A null type throws.
     */
    public MessageSendCustomEvent with(Long id, EventType type, String extra) {

        PayloadCustomEvent payloadCustomEvent = new PayloadCustomEvent();
        payloadCustomEvent.id = String.valueOf(id);
        payloadCustomEvent.io = type.toString();
        payloadCustomEvent.extra = extra;
        // Each call to with() replaces the payload and asks the provider for a context again.
        payloadCustomEvent.payloadContext = payloadContextProvider.get();

        this.payload = payloadCustomEvent;

        return this;

    }

}
