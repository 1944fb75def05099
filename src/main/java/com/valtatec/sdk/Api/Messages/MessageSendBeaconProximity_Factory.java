/*
 * Builds MessageSendBeaconProximity objects for Dagger through its Factory interface. get() calls
 * the no-argument constructor, then fills the inherited Message fields through
 * Message_MembersInjector and the class's own fields through
 * MessageSendBeaconProximity_MembersInjector, in that order. The payload context is handed over as
 * its Provider rather than as a single value.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendBeaconProximity_Factory implements Factory<MessageSendBeaconProximity> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendBeaconProximity_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendBeaconProximity get() {
    // The constructor runs first, and every field below is set only after it returns, so the
    // constructor body sees none of the values this factory supplies.
    MessageSendBeaconProximity instance = new MessageSendBeaconProximity();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The queue and Gson providers are asked again here, separately from the two calls above, so
    // these fields get whatever this second get() returns.
    MessageSendBeaconProximity_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconProximity_MembersInjector.injectGson(instance, gsonProvider.get());
    // Passes the Provider itself, so this step creates no PayloadContext; the message decides when
    // to ask for one.
    MessageSendBeaconProximity_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendBeaconProximity_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconProximity_Factory(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  /**
   * Proxies {@link MessageSendBeaconProximity#MessageSendBeaconProximity()}.
   */
  public static MessageSendBeaconProximity newMessageSendBeaconProximity() {
    // Only runs the constructor; none of the field injection done in get() happens on this path.
    return new MessageSendBeaconProximity();
  }
}
