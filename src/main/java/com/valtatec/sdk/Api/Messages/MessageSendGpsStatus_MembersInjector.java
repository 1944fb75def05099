/*
 * Injects an existing MessageSendGpsStatus. The base queue and Gson are set through
 * Message_MembersInjector, and the GPS manager is resolved from its provider; all three are
 * resolved when injectMembers runs.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Gps.GpsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendGpsStatus_MembersInjector implements MembersInjector<MessageSendGpsStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public MessageSendGpsStatus_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<GpsManager> gpsManagerProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  public static MembersInjector<MessageSendGpsStatus> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<GpsManager> gpsManagerProvider) {
    return new MessageSendGpsStatus_MembersInjector(messageQueueProvider, gsonProvider, gpsManagerProvider);
  }

  @Override
  public void injectMembers(MessageSendGpsStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The manager itself is stored here, not a provider. Because the payload was built in the
    // constructor, replacing the manager leaves the carried fix unchanged.
    instance.gpsManager = gpsManagerProvider.get();
  }

  /**
   * Static setter that MessageSendGpsStatus_Factory.get calls after setting the base queue and
   * Gson.
   */
  public static void injectGpsManager(MessageSendGpsStatus instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }
}
