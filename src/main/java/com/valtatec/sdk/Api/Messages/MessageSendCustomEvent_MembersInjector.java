/*
 * Fills the injectable fields of an existing MessageSendCustomEvent. injectMembers writes the
 * inherited Message members first, then the class's messageQueue, gson and payloadContextProvider.
 * The static inject methods each set a single field, which lets the factory call them one by one
 * after construction. with() needs payloadContextProvider to be set, so this injector or the
 * constructor's inject call must run before it.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendCustomEvent_MembersInjector implements MembersInjector<MessageSendCustomEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendCustomEvent_MembersInjector(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  public static MembersInjector<MessageSendCustomEvent> create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendCustomEvent_MembersInjector(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  @Override
  public void injectMembers(MessageSendCustomEvent instance) {
    // Each get() below is its own call, so the inherited and subclass fields receive separate
    // results from the same provider.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    instance.messageQueue = messageQueueProvider.get();
    instance.gson = gsonProvider.get();
    // Kept as a Provider without calling get(), so no context is fetched until with() runs.
    instance.payloadContextProvider = payloadContextProvider;
  }

  /**
   * Writes only the subclass field; the inherited one is set through Message_MembersInjector.
   */
  public static void injectMessageQueue(MessageSendCustomEvent instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectGson(MessageSendCustomEvent instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Used by MessageSendCustomEvent_Factory after construction.
   */
  public static void injectPayloadContextProvider(MessageSendCustomEvent instance, Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
