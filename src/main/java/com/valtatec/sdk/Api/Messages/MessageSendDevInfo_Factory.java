/*
 * Supplies MessageSendDevInfo objects to Dagger. get() runs the constructor, which already builds
 * the payload, then sets the inherited Message queue and Gson and the payload provider.
 * newMessageSendDevInfo runs only the constructor.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendDevInfo_Factory implements Factory<MessageSendDevInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevInfo> payloadDevInfoProvider;

  public MessageSendDevInfo_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadDevInfo> payloadDevInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevInfoProvider = payloadDevInfoProvider;
  }

  @Override
  public MessageSendDevInfo get() {
    // The payload is taken during this call, before any field below is written.
    MessageSendDevInfo instance = new MessageSendDevInfo();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The constructor has already read its payload, so the provider set here changes only what
    // later reads of the field see.
    MessageSendDevInfo_MembersInjector.injectPayloadDevInfoProvider(instance, payloadDevInfoProvider);
    return instance;
  }

  public static MessageSendDevInfo_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadDevInfo> payloadDevInfoProvider) {
    // Only stores the providers; nothing is requested until get() runs.
    return new MessageSendDevInfo_Factory(messageQueueProvider, gsonProvider, payloadDevInfoProvider);
  }

  /**
   * Proxies {@link MessageSendDevInfo#MessageSendDevInfo()}.
   */
  public static MessageSendDevInfo newMessageSendDevInfo() {
    // Runs the constructor alone; its payload still comes from the constructor's own inject call.
    return new MessageSendDevInfo();
  }
}
