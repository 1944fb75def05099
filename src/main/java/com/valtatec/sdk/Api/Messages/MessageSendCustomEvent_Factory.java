/*
 * Supplies MessageSendCustomEvent objects through Dagger's Factory interface. get() runs the
 * no-argument constructor and sets the inherited Message fields via Message_MembersInjector. It
 * then sets the class's own messageQueue, gson and payloadContextProvider via
 * MessageSendCustomEvent_MembersInjector. get() sets no custom payload; that comes only from
 * calling with() on the result.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendCustomEvent_Factory implements Factory<MessageSendCustomEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendCustomEvent_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendCustomEvent get() {
    // Field values set below replace those left by the constructor's inject call only after it
    // returns.
    MessageSendCustomEvent instance = new MessageSendCustomEvent();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendCustomEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendCustomEvent_MembersInjector.injectGson(instance, gsonProvider.get());
    // The Provider is stored as is, and with() calls get() on it each time it builds a payload.
    MessageSendCustomEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendCustomEvent_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    // Only keeps the three providers; nothing is requested until get() runs.
    return new MessageSendCustomEvent_Factory(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  /**
   * Proxies {@link MessageSendCustomEvent#MessageSendCustomEvent()}.
   */
  public static MessageSendCustomEvent newMessageSendCustomEvent() {
    // Runs the constructor alone, with none of the injection steps of get().
    return new MessageSendCustomEvent();
  }
}
