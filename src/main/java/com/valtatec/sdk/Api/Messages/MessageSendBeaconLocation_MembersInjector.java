/*
 * Sets the injectable fields of a MessageSendBeaconLocation that already exists. injectMembers()
 * first runs the base Message_MembersInjector setters, then this class's setters for its own
 * public messageQueue and gson fields, and last stores payloadContextProvider.
 * MessageSendBeaconLocation_Factory calls these same static setters, so both paths leave the
 * object in the same state.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendBeaconLocation_MembersInjector implements MembersInjector<MessageSendBeaconLocation> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendBeaconLocation_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  public static MembersInjector<MessageSendBeaconLocation> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconLocation_MembersInjector(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  @Override
  public void injectMembers(MessageSendBeaconLocation instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // This class declares its own messageQueue and gson, so they are set separately from the
    // inherited ones, and each line asks the provider again instead of reusing the value passed
    // above.
    injectMessageQueue(instance, messageQueueProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPayloadContextProvider(instance, payloadContextProvider);
  }

  public static void injectMessageQueue(MessageSendBeaconLocation instance,
      MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectGson(MessageSendBeaconLocation instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * with() calls get() on this provider every time, so a null provider here makes with() fail with
   * a NullPointerException.
   */
  public static void injectPayloadContextProvider(MessageSendBeaconLocation instance,
      Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
