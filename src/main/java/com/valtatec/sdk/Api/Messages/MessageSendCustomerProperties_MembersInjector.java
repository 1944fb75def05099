/*
 * Fills the injectable fields of an existing MessageSendCustomerProperties. injectMembers sets the
 * inherited Message queue and Gson first, then the payload provider that lastminute() relies on.
 * gsonProvider feeds only the inherited gson field, which toString() uses.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendCustomerProperties_MembersInjector implements MembersInjector<MessageSendCustomerProperties> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider;

  public MessageSendCustomerProperties_MembersInjector(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadCustomerPropertiesProvider = payloadCustomerPropertiesProvider;
  }

  public static MembersInjector<MessageSendCustomerProperties> create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    return new MessageSendCustomerProperties_MembersInjector(messageQueueProvider, gsonProvider, payloadCustomerPropertiesProvider);
  }

  @Override
  public void injectMembers(MessageSendCustomerProperties instance) {
    // These fill base-class fields only; this class declares no queue or Gson of its own.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Must be set before lastminute() runs, because lastminute() calls get() on it without a null
    // check.
    instance.payloadCustomerPropertiesProvider = payloadCustomerPropertiesProvider;
  }

  /**
   * Static setter that the factory calls after construction.
   */
  public static void injectPayloadCustomerPropertiesProvider(MessageSendCustomerProperties instance, Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    instance.payloadCustomerPropertiesProvider = payloadCustomerPropertiesProvider;
  }
}
