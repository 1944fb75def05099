/*
 * Builds evbprx messages for beacon proximity events: the constructor injects dependencies and
 * sets type and overwriteOld, and with() attaches a proximity payload built from a beacon
 * definition.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadProximityEvent;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Concrete type to send evbprx
 */
public class MessageSendBeaconProximity extends Message {

	private static final String TAG = MessageSendBeaconProximity.class.getCanonicalName();

	/**
	 * This field is transient, so Java serialization and Gson's default setup leave it out of the
	 * serialized message.
	 */
	@Inject
	public transient MessageQueue messageQueue;

	@Inject
	public transient Gson gson;

	public @Inject
	transient Provider<PayloadContext> payloadContextProvider;

	@Inject
	public MessageSendBeaconProximity() {

		Injector.getInstance().getComponent().inject(this);

		this.type = "evbprx";
		this.overwriteOld = false;

	}

	/**
	 * Copies def and prox into a new PayloadProximityEvent, stores io as a string and a fresh
	 * PayloadContext, then replaces this message's payload and returns this. io must not be null.
	 */
	public MessageSendBeaconProximity with(BeaconDef def, Proximity prox, InOut io) {

		PayloadProximityEvent payload = new PayloadProximityEvent();
		payload.copyFrom(def, prox);
		payload.io = io.toString();
		payload.payloadContext = payloadContextProvider.get();

		this.payload = payload;
		return this;
	}

}
