/*
 * Fills the injectable fields of an already constructed MessageSendBeaconProximity. injectMembers
 * sets the inherited Message members first through Message_MembersInjector, then the class's own
 * messageQueue, gson and payloadContextProvider. Each static inject method sets exactly one of
 * those fields, and the matching factory calls them after construction. Only the payload context
 * is stored as a Provider, so the message asks for a context at the point it needs one.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendBeaconProximity_MembersInjector implements MembersInjector<MessageSendBeaconProximity> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendBeaconProximity_MembersInjector(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  public static MembersInjector<MessageSendBeaconProximity> create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconProximity_MembersInjector(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  @Override
  public void injectMembers(MessageSendBeaconProximity instance) {
    // Base fields are written first, then the subclass fields of the same types. Each get() call
    // is separate, so the two layers hold different objects if the provider does not return the
    // same one each time.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    instance.messageQueue = messageQueueProvider.get();
    instance.gson = gsonProvider.get();
    // Stored without calling get(), unlike the two fields above.
    instance.payloadContextProvider = payloadContextProvider;
  }

  /**
   * Static, so the factory can set one field at a time without building an injector instance.
   */
  public static void injectMessageQueue(MessageSendBeaconProximity instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectGson(MessageSendBeaconProximity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPayloadContextProvider(MessageSendBeaconProximity instance, Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
