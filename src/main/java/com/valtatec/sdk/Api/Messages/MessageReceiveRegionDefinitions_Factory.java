/*
 * Builds MessageReceiveRegionDefinitions objects: get() runs the no-argument constructor, then
 * sets the log and regionDefinitions fields through the static setters of
 * MessageReceiveRegionDefinitions_MembersInjector, using one value from each provider held here.
 * create() wraps a pair of providers in a factory, and newMessageReceiveRegionDefinitions() skips
 * the field setting.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.MonitoredRegions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveRegionDefinitions_Factory implements Factory<MessageReceiveRegionDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<MonitoredRegions> regionDefinitionsProvider;

  public MessageReceiveRegionDefinitions_Factory(Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionDefinitionsProvider) {
    this.logProvider = logProvider;
    this.regionDefinitionsProvider = regionDefinitionsProvider;
  }

  @Override
  public MessageReceiveRegionDefinitions get() {
    MessageReceiveRegionDefinitions instance = new MessageReceiveRegionDefinitions();
    // Both providers are asked again on every get() call, so whether instances share a Logger or
    // MonitoredRegions depends on how those providers are scoped.
    MessageReceiveRegionDefinitions_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveRegionDefinitions_MembersInjector.injectRegionDefinitions(instance, regionDefinitionsProvider.get());
    return instance;
  }

  public static MessageReceiveRegionDefinitions_Factory create(Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionDefinitionsProvider) {
    return new MessageReceiveRegionDefinitions_Factory(logProvider, regionDefinitionsProvider);
  }

  public static MessageReceiveRegionDefinitions newMessageReceiveRegionDefinitions() {
    return new MessageReceiveRegionDefinitions();
  }
}
