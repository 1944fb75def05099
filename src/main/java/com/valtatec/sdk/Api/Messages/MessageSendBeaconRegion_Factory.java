/*
 * Creates MessageSendBeaconRegion objects for Dagger. Unlike the no-argument message factories, it
 * also holds providers for the constructor arguments. get() draws a RegionDef and an InOut, passes
 * them to the constructor, and then sets the inherited Message fields and the class's own
 * messageQueue and gson. newMessageSendBeaconRegion takes the two arguments directly and performs
 * no field injection.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Beacons.InOut;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendBeaconRegion_Factory implements Factory<MessageSendBeaconRegion> {
  private final Provider<RegionDef> regionProvider;

  private final Provider<InOut> ioProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  public MessageSendBeaconRegion_Factory(
      Provider<RegionDef> regionProvider,
      Provider<InOut> ioProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider) {
    this.regionProvider = regionProvider;
    this.ioProvider = ioProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MessageSendBeaconRegion get() {
    // RegionDef and InOut are requested on each get() call, so each message is built from whatever
    // the providers return at that moment.
    MessageSendBeaconRegion instance = new MessageSendBeaconRegion(regionProvider.get(), ioProvider.get());
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The subclass's own fields are written after the inherited ones, and each is filled by its
    // own get() call on the provider.
    MessageSendBeaconRegion_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconRegion_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static MessageSendBeaconRegion_Factory create(
      Provider<RegionDef> regionProvider,
      Provider<InOut> ioProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider) {
    // Only stores the four providers; nothing is requested from them until get() runs.
    return new MessageSendBeaconRegion_Factory(regionProvider, ioProvider, messageQueueProvider, gsonProvider);
  }

  /**
   * Proxies {@link MessageSendBeaconRegion#MessageSendBeaconRegion(RegionDef,InOut)}.
   */
  public static MessageSendBeaconRegion newMessageSendBeaconRegion(RegionDef region, InOut io) {
    // Builds the message from the given region and direction, leaving the injected fields to the
    // constructor's own inject call.
    return new MessageSendBeaconRegion(region, io);
  }
}
