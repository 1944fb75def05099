/*
 * Sets the injectable fields on an existing MessageSendBeaconRegion. injectMembers writes the
 * inherited Message fields through Message_MembersInjector and then the class's own messageQueue
 * and gson. The region and InOut values are not handled here, because they are supplied as
 * constructor arguments.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendBeaconRegion_MembersInjector implements MembersInjector<MessageSendBeaconRegion> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  public MessageSendBeaconRegion_MembersInjector(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MessageSendBeaconRegion> create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider) {
    return new MessageSendBeaconRegion_MembersInjector(messageQueueProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MessageSendBeaconRegion instance) {
    // Base fields come first, then the subclass fields of the same types, and each field gets the
    // result of a separate get() call.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    instance.messageQueue = messageQueueProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Used by MessageSendBeaconRegion_Factory to set one field after construction.
   */
  public static void injectMessageQueue(MessageSendBeaconRegion instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectGson(MessageSendBeaconRegion instance, Gson gson) {
    instance.gson = gson;
  }
}
