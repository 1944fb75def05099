/*
 * Produces MessageSendOpenNotification instances. get runs the constructor, which injects itself
 * through the shared component and sets the type. It then fills the queue and Gson twice, into the
 * base message fields and into the subclass's transient fields, and finally stores the context
 * provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendOpenNotification_Factory implements Factory<MessageSendOpenNotification> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendOpenNotification_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendOpenNotification get() {
    // Nothing in the constructor sets the payload; with does that on the returned instance.
    MessageSendOpenNotification instance = new MessageSendOpenNotification();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendOpenNotification_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendOpenNotification_MembersInjector.injectGson(instance, gsonProvider.get());
    // Stored unresolved, so each with call draws its own PayloadContext.
    MessageSendOpenNotification_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendOpenNotification_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendOpenNotification_Factory(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  /**
   * Skips the factory's providers and relies on the constructor's component injection alone.
   */
  public static MessageSendOpenNotification newMessageSendOpenNotification() {
    return new MessageSendOpenNotification();
  }
}
