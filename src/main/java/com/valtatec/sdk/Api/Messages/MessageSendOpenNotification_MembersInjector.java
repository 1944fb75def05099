/*
 * Dagger member injector for MessageSendOpenNotification that fills its message queue, Gson and
 * payload-context fields from the providers given at creation. injectMembers first runs the shared
 * Message_MembersInjector setters and then this class's own setters for the same two fields, so
 * each of those providers is asked for a value twice per call. The PayloadContext provider itself
 * is stored rather than resolved, leaving the message to obtain a context whenever it asks.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MessageSendOpenNotification_MembersInjector implements MembersInjector<MessageSendOpenNotification> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendOpenNotification_MembersInjector(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new injector.
   */
  public static MembersInjector<MessageSendOpenNotification> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendOpenNotification_MembersInjector(
        messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  @Override
  public void injectMembers(MessageSendOpenNotification instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMessageQueue(instance, messageQueueProvider.get());
    injectGson(instance, gsonProvider.get());
    // Hands over the provider object, not a PayloadContext, so no context is created during
    // injection.
    injectPayloadContextProvider(instance, payloadContextProvider);
  }

  public static void injectMessageQueue(MessageSendOpenNotification instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectGson(MessageSendOpenNotification instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPayloadContextProvider(MessageSendOpenNotification instance,
      Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
