/*
 * Supplies MessageSendCustomerProperties objects to Dagger. get() runs the no-argument constructor
 * and sets the inherited Message queue and Gson through Message_MembersInjector. It then stores
 * the payload provider through MessageSendCustomerProperties_MembersInjector. Unlike the custom
 * event factory, there are no subclass queue or Gson fields to set, and no payload is created
 * here; the message fetches one in lastminute().
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendCustomerProperties_Factory implements Factory<MessageSendCustomerProperties> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider;

  public MessageSendCustomerProperties_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadCustomerPropertiesProvider = payloadCustomerPropertiesProvider;
  }

  @Override
  public MessageSendCustomerProperties get() {
    // The constructor leaves payload null, and the steps below add only dependencies.
    MessageSendCustomerProperties instance = new MessageSendCustomerProperties();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Stores the Provider itself; lastminute() later calls get() on it to build the payload.
    MessageSendCustomerProperties_MembersInjector.injectPayloadCustomerPropertiesProvider(instance, payloadCustomerPropertiesProvider);
    return instance;
  }

  public static MessageSendCustomerProperties_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    // Keeps the three providers; none is asked for a value here.
    return new MessageSendCustomerProperties_Factory(messageQueueProvider, gsonProvider, payloadCustomerPropertiesProvider);
  }

  /**
   * Proxies {@link MessageSendCustomerProperties#MessageSendCustomerProperties()}.
   */
  public static MessageSendCustomerProperties newMessageSendCustomerProperties() {
    // Runs the constructor alone, with no queue, Gson or provider set by this path.
    return new MessageSendCustomerProperties();
  }
}
