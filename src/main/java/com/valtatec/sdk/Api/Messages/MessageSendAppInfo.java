/*
 * Builds the appinfo message sent to the server, with overwriteOld set and the payload filled
 * once, at construction.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Concrete type to send appinfo to server
 */
public class MessageSendAppInfo extends Message {

	private static final String TAG = MessageSendAppInfo.class.getCanonicalName();

	/**
	 * appinfo payload provider
	 */
	@Inject
	Provider<PayloadAppInfo> payloadAppInfoProvider;

	@Inject
	public MessageSendAppInfo() {

		// Injection must run first, because the payload line below calls payloadAppInfoProvider,
		// which is null until then.
		Injector.getInstance().getComponent().inject(this);

		this.type = "appinfo";
		this.overwriteOld = true;
		this.payload = payloadAppInfoProvider.get();

	}
}
