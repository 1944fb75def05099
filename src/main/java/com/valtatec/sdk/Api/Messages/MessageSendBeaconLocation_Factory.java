/*
 * Produces MessageSendBeaconLocation objects. get() builds one, then assigns messageQueue and gson
 * twice: first through Message_MembersInjector, then to the fields this class declares itself.
 * Last, it stores payloadContextProvider. Each assignment makes its own get() call, so the two
 * layers share an object only if the providers return the same instance.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendBeaconLocation_Factory implements Factory<MessageSendBeaconLocation> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendBeaconLocation_Factory(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendBeaconLocation get() {
    MessageSendBeaconLocation instance = new MessageSendBeaconLocation();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendBeaconLocation_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconLocation_MembersInjector.injectGson(instance, gsonProvider.get());
    // The provider is stored rather than a PayloadContext, because with() asks it for a context
    // each time it builds a payload.
    MessageSendBeaconLocation_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendBeaconLocation_Factory create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconLocation_Factory(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  /**
   * Returns an object prepared only by its own constructor, without this factory's providers.
   */
  public static MessageSendBeaconLocation newMessageSendBeaconLocation() {
    return new MessageSendBeaconLocation();
  }
}
