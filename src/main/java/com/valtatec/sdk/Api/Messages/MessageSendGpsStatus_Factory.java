/*
 * Produces MessageSendGpsStatus instances. get runs the constructor, which injects itself through
 * the shared component and builds the payload from that manager's last fix. It then overwrites the
 * base queue, Gson and the gpsManager field with this factory's providers.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Gps.GpsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendGpsStatus_Factory implements Factory<MessageSendGpsStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public MessageSendGpsStatus_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<GpsManager> gpsManagerProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public MessageSendGpsStatus get() {
    MessageSendGpsStatus instance = new MessageSendGpsStatus();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The payload is already built at this point, so the manager set here does not change the fix
    // this message carries.
    MessageSendGpsStatus_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    return instance;
  }

  public static MessageSendGpsStatus_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<GpsManager> gpsManagerProvider) {
    return new MessageSendGpsStatus_Factory(messageQueueProvider, gsonProvider, gpsManagerProvider);
  }

  /**
   * Returns an instance filled only by the constructor's own component injection, without this
   * factory's providers.
   */
  public static MessageSendGpsStatus newMessageSendGpsStatus() {
    return new MessageSendGpsStatus();
  }
}
