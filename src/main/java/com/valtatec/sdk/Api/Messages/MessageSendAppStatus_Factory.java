/*
 * Produces MessageSendAppStatus objects. get() runs the constructor, which injects from the global
 * component and sets type and overwriteOld. It then sets the inherited messageQueue and gson, and
 * this class's payloadAppStatusProvider, from the providers held here. Unlike appinfo, the status
 * payload is not read at construction. lastminute() calls this provider, so the provider set by
 * the factory is the one that gets used.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendAppStatus_Factory implements Factory<MessageSendAppStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppStatus> payloadAppStatusProvider;

  public MessageSendAppStatus_Factory(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadAppStatus> payloadAppStatusProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppStatusProvider = payloadAppStatusProvider;
  }

  @Override
  public MessageSendAppStatus get() {
    MessageSendAppStatus instance = new MessageSendAppStatus();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // A Provider is stored rather than a value, so each lastminute() call asks it for a current
    // PayloadAppStatus.
    MessageSendAppStatus_MembersInjector.injectPayloadAppStatusProvider(instance, payloadAppStatusProvider);
    return instance;
  }

  public static MessageSendAppStatus_Factory create(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadAppStatus> payloadAppStatusProvider) {
    return new MessageSendAppStatus_Factory(messageQueueProvider, gsonProvider, payloadAppStatusProvider);
  }

  public static MessageSendAppStatus newMessageSendAppStatus() {
    return new MessageSendAppStatus();
  }
}
