/*
 * Injects an existing MessageSendFenceEvent. The queue and Gson are resolved and written twice:
 * into the base message fields through Message_MembersInjector, and into the same-named transient
 * fields declared on the subclass. The context provider is stored unresolved because with needs a
 * new context for every payload it builds.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendFenceEvent_MembersInjector implements MembersInjector<MessageSendFenceEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendFenceEvent_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  public static MembersInjector<MessageSendFenceEvent> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendFenceEvent_MembersInjector(messageQueueProvider, gsonProvider, payloadContextProvider);
  }

  @Override
  public void injectMembers(MessageSendFenceEvent instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // These lines write the subclass's own fields. The base fields were set just above by separate
    // provider calls.
    instance.messageQueue = messageQueueProvider.get();
    instance.gson = gsonProvider.get();
    instance.payloadContextProvider = payloadContextProvider;
  }

  /**
   * Each static setter touches one subclass field; MessageSendFenceEvent_Factory.get calls them
   * after it sets the base fields.
   */
  public static void injectMessageQueue(MessageSendFenceEvent instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectGson(MessageSendFenceEvent instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPayloadContextProvider(MessageSendFenceEvent instance, Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
