/*
 * Dagger member injector for MessageSendPermInfo. injectMembers sets the queue and Gson fields
 * through the shared Message_MembersInjector, resolving each provider once, then stores the
 * PayloadPermInfo provider unresolved. The static injectPayloadPermInfoProvider is also what
 * MessageSendPermInfo_Factory calls after construction.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MessageSendPermInfo_MembersInjector implements MembersInjector<MessageSendPermInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadPermInfo> payloadPermInfoProvider;

  public MessageSendPermInfo_MembersInjector(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadPermInfo> payloadPermInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadPermInfoProvider = payloadPermInfoProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new injector.
   */
  public static MembersInjector<MessageSendPermInfo> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadPermInfo> payloadPermInfoProvider) {
    return new MessageSendPermInfo_MembersInjector(
        messageQueueProvider, gsonProvider, payloadPermInfoProvider);
  }

  @Override
  public void injectMembers(MessageSendPermInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPayloadPermInfoProvider(instance, payloadPermInfoProvider);
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the same package as
   * the message.
   */
  public static void injectPayloadPermInfoProvider(MessageSendPermInfo instance,
      Provider<PayloadPermInfo> payloadPermInfoProvider) {
    instance.payloadPermInfoProvider = payloadPermInfoProvider;
  }
}
