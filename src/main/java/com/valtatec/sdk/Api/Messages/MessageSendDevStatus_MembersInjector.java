/*
 * Injects an existing MessageSendDevStatus. The base queue and Gson are resolved from their
 * providers at call time and set through Message_MembersInjector, while the payload provider is
 * stored unresolved.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendDevStatus_MembersInjector implements MembersInjector<MessageSendDevStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevStatus> payloadDevStatusProvider;

  public MessageSendDevStatus_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevStatus> payloadDevStatusProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevStatusProvider = payloadDevStatusProvider;
  }

  public static MembersInjector<MessageSendDevStatus> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevStatus> payloadDevStatusProvider) {
    return new MessageSendDevStatus_MembersInjector(messageQueueProvider, gsonProvider, payloadDevStatusProvider);
  }

  @Override
  public void injectMembers(MessageSendDevStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    instance.payloadDevStatusProvider = payloadDevStatusProvider;
  }

  /**
   * Static form used by MessageSendDevStatus_Factory.get, which sets the base queue and Gson
   * itself before calling it.
   */
  public static void injectPayloadDevStatusProvider(MessageSendDevStatus instance, Provider<PayloadDevStatus> payloadDevStatusProvider) {
    instance.payloadDevStatusProvider = payloadDevStatusProvider;
  }
}
