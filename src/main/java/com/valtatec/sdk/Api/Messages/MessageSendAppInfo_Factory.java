/*
 * Produces MessageSendAppInfo objects. get() runs the constructor, which already fills payload
 * through the globally injected provider. It then sets the inherited messageQueue and gson, and
 * last payloadAppInfoProvider, from this factory's providers. Since payload is read during
 * construction, the provider set afterwards only affects later reads of that field, not the
 * payload already stored.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendAppInfo_Factory implements Factory<MessageSendAppInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppInfo> payloadAppInfoProvider;

  public MessageSendAppInfo_Factory(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadAppInfo> payloadAppInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppInfoProvider = payloadAppInfoProvider;
  }

  @Override
  public MessageSendAppInfo get() {
    MessageSendAppInfo instance = new MessageSendAppInfo();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The Provider itself is handed over rather than one PayloadAppInfo, so the message can draw
    // payloads whenever it needs them.
    MessageSendAppInfo_MembersInjector.injectPayloadAppInfoProvider(instance, payloadAppInfoProvider);
    return instance;
  }

  public static MessageSendAppInfo_Factory create(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadAppInfo> payloadAppInfoProvider) {
    return new MessageSendAppInfo_Factory(messageQueueProvider, gsonProvider, payloadAppInfoProvider);
  }

  public static MessageSendAppInfo newMessageSendAppInfo() {
    return new MessageSendAppInfo();
  }
}
