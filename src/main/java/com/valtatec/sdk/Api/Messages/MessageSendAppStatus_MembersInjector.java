/*
 * Sets the injectable fields of a MessageSendAppStatus that already exists: injectMembers() sets
 * the inherited messageQueue and gson through Message_MembersInjector, then stores
 * payloadAppStatusProvider. MessageSendAppStatus_Factory uses the same static setter, so both
 * paths set the field the same way.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendAppStatus_MembersInjector implements MembersInjector<MessageSendAppStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppStatus> payloadAppStatusProvider;

  public MessageSendAppStatus_MembersInjector(Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider, Provider<PayloadAppStatus> payloadAppStatusProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppStatusProvider = payloadAppStatusProvider;
  }

  public static MembersInjector<MessageSendAppStatus> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider,
      Provider<PayloadAppStatus> payloadAppStatusProvider) {
    return new MessageSendAppStatus_MembersInjector(messageQueueProvider, gsonProvider, payloadAppStatusProvider);
  }

  @Override
  public void injectMembers(MessageSendAppStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Only the provider reference is stored here. No PayloadAppStatus is built until lastminute()
    // runs, so any failure inside the provider shows up only then.
    injectPayloadAppStatusProvider(instance, payloadAppStatusProvider);
  }

  /**
   * Replacing the provider before sending changes the payload that lastminute() produces, because
   * lastminute() reads this field at send time.
   */
  public static void injectPayloadAppStatusProvider(MessageSendAppStatus instance,
      Provider<PayloadAppStatus> payloadAppStatusProvider) {
    instance.payloadAppStatusProvider = payloadAppStatusProvider;
  }
}
