/*
 * Fills the injectable fields of a MessageSendAppInfo that already exists, in two layers:
 * Message_MembersInjector sets the inherited messageQueue and gson, and then this class stores
 * payloadAppInfoProvider. injectPayloadAppInfoProvider() is static so that
 * MessageSendAppInfo_Factory can reuse it.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendAppInfo_MembersInjector implements MembersInjector<MessageSendAppInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppInfo> payloadAppInfoProvider;

  public MessageSendAppInfo_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadAppInfo> payloadAppInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppInfoProvider = payloadAppInfoProvider;
  }

  public static MembersInjector<MessageSendAppInfo> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    return new MessageSendAppInfo_MembersInjector(messageQueueProvider, gsonProvider, payloadAppInfoProvider);
  }

  @Override
  public void injectMembers(MessageSendAppInfo instance) {
    // The base-class fields are set first, in the same order the factory uses, and each line here
    // draws its own value from the queue and Gson providers.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPayloadAppInfoProvider(instance, payloadAppInfoProvider);
  }

  /**
   * Calling this after construction leaves the payload unchanged, because the constructor already
   * took it from the earlier provider.
   */
  public static void injectPayloadAppInfoProvider(MessageSendAppInfo instance,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    instance.payloadAppInfoProvider = payloadAppInfoProvider;
  }
}
