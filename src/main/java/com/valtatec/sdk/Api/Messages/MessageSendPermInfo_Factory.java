/*
 * Dagger factory that builds MessageSendPermInfo instances. get() calls the no-argument
 * constructor, which already injects itself and sets its payload, and then sets the queue, Gson
 * and payload-provider fields again from this factory's providers. newMessageSendPermInfo runs
 * only the constructor, without these follow-up setters.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MessageSendPermInfo_Factory implements Factory<MessageSendPermInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadPermInfo> payloadPermInfoProvider;

  public MessageSendPermInfo_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadPermInfo> payloadPermInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadPermInfoProvider = payloadPermInfoProvider;
  }

  @Override
  public MessageSendPermInfo get() {
    // The constructor has already read payloadPermInfoProvider, so the provider set afterwards
    // affects only later reads of that field.
    MessageSendPermInfo instance = new MessageSendPermInfo();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Stores the provider itself; no PayloadPermInfo is created at this step.
    MessageSendPermInfo_MembersInjector.injectPayloadPermInfoProvider(instance, payloadPermInfoProvider);
    return instance;
  }

  public static MessageSendPermInfo_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadPermInfo> payloadPermInfoProvider) {
    return new MessageSendPermInfo_Factory(
        messageQueueProvider, gsonProvider, payloadPermInfoProvider);
  }

  /**
   * Bare construction path that skips the three setter calls made by get().
   */
  public static MessageSendPermInfo newMessageSendPermInfo() {
    return new MessageSendPermInfo();
  }
}
