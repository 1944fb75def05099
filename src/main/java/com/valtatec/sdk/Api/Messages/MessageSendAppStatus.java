package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Concrete type to send appstatus to server
 */
public class MessageSendAppStatus extends Message {

	private static final String TAG = MessageSendAppStatus.class.getCanonicalName();

	/**
	 * appstatus payload provider
	 */
	@Inject
	Provider<PayloadAppStatus> payloadAppStatusProvider;

	@Inject
	public MessageSendAppStatus() {

		Injector.getInstance().getComponent().inject(this);

		this.type = "stapp";
		// This constructor sets no payload; lastminute assigns it.
		this.overwriteOld = true;
	}

	/**
	 * Give our last minute env variables when sending
	 */
	@Override
	public void lastminute() {
		// The payload is taken here rather than in the constructor, so it reflects state when
		// sending and comes from whichever provider was injected last.
		this.payload = payloadAppStatusProvider.get();
	}
}
