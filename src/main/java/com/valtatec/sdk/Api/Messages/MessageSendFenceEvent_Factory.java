/*
 * Produces MessageSendFenceEvent instances. get runs the constructor, which injects itself through
 * the shared component. It then sets the queue and Gson twice: once into the base message fields
 * and once into the subclass's own transient fields. Finally it stores the context provider that
 * with draws from later.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendFenceEvent_Factory implements Factory<MessageSendFenceEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendFenceEvent_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendFenceEvent get() {
    MessageSendFenceEvent instance = new MessageSendFenceEvent();
    // Each of these four lines calls get on its provider separately, so the base fields and the
    // subclass fields are filled by distinct provider calls.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendFenceEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendFenceEvent_MembersInjector.injectGson(instance, gsonProvider.get());
    // Stored unresolved, so each later with call obtains its own PayloadContext.
    MessageSendFenceEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendFenceEvent_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendFenceEvent_Factory(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  /**
   * Returns an instance filled only by the constructor's component injection.
   */
  public static MessageSendFenceEvent newMessageSendFenceEvent() {
    return new MessageSendFenceEvent();
  }
}
