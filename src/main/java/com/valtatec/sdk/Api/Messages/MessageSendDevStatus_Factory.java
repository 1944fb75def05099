/*
 * Produces MessageSendDevStatus instances. get first runs the no-argument constructor, which
 * already injects itself through the shared component and takes its payload. It then overwrites
 * the queue, Gson and payload provider with this factory's providers.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendDevStatus_Factory implements Factory<MessageSendDevStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevStatus> payloadDevStatusProvider;

  public MessageSendDevStatus_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevStatus> payloadDevStatusProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevStatusProvider = payloadDevStatusProvider;
  }

  @Override
  public MessageSendDevStatus get() {
    // The payload is fixed at this point, so the provider injected below serves only later get
    // calls on the field, not this message's payload.
    MessageSendDevStatus instance = new MessageSendDevStatus();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendDevStatus_MembersInjector.injectPayloadDevStatusProvider(instance, payloadDevStatusProvider);
    return instance;
  }

  public static MessageSendDevStatus_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<PayloadDevStatus> payloadDevStatusProvider) {
    return new MessageSendDevStatus_Factory(messageQueueProvider, gsonProvider, payloadDevStatusProvider);
  }

  /**
   * Relies on the constructor's own component injection alone; none of the factory's providers is
   * applied.
   */
  public static MessageSendDevStatus newMessageSendDevStatus() {
    return new MessageSendDevStatus();
  }
}
