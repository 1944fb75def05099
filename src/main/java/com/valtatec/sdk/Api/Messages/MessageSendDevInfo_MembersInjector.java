/*
 * Fills the injectable fields of an existing MessageSendDevInfo. The message queue and Gson belong
 * to the base message type; they are resolved from their providers when injectMembers runs and are
 * written through Message_MembersInjector. The device-info payload provider is stored unresolved,
 * so a payload is only created when the message calls get on it. The constructor and create only
 * capture the three providers for later use.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendDevInfo_MembersInjector implements MembersInjector<MessageSendDevInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevInfo> payloadDevInfoProvider;

  public MessageSendDevInfo_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevInfo> payloadDevInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevInfoProvider = payloadDevInfoProvider;
  }

  public static MembersInjector<MessageSendDevInfo> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevInfo> payloadDevInfoProvider) {
    return new MessageSendDevInfo_MembersInjector(messageQueueProvider, gsonProvider, payloadDevInfoProvider);
  }

  @Override
  public void injectMembers(MessageSendDevInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    instance.payloadDevInfoProvider = payloadDevInfoProvider;
  }

  /**
   * Sets only the payload provider and leaves the base queue and Gson as they are.
   */
  public static void injectPayloadDevInfoProvider(MessageSendDevInfo instance, Provider<PayloadDevInfo> payloadDevInfoProvider) {
    instance.payloadDevInfoProvider = payloadDevInfoProvider;
  }
}
