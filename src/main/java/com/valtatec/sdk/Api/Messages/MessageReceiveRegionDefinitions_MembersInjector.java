/*
 * Sets the log and regionDefinitions fields on a MessageReceiveRegionDefinitions that already
 * exists, by direct field assignment. injectMembers() takes one value from each stored provider
 * and passes it to the two static setters. MessageReceiveRegionDefinitions_Factory calls the same
 * setters, so both paths assign the fields the same way. The setters write the fields directly, so
 * the fields must be visible from this package.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.MonitoredRegions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiveRegionDefinitions_MembersInjector implements MembersInjector<MessageReceiveRegionDefinitions> {
  private final Provider<Logger> logProvider;

  private final Provider<MonitoredRegions> regionDefinitionsProvider;

  public MessageReceiveRegionDefinitions_MembersInjector(Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionDefinitionsProvider) {
    this.logProvider = logProvider;
    this.regionDefinitionsProvider = regionDefinitionsProvider;
  }

  public static MembersInjector<MessageReceiveRegionDefinitions> create(Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionDefinitionsProvider) {
    return new MessageReceiveRegionDefinitions_MembersInjector(logProvider, regionDefinitionsProvider);
  }

  @Override
  public void injectMembers(MessageReceiveRegionDefinitions instance) {
    // The log is set before regionDefinitions, and neither setter checks for null, so a provider
    // that returns null leaves that field null.
    injectLog(instance, logProvider.get());
    injectRegionDefinitions(instance, regionDefinitionsProvider.get());
  }

  public static void injectLog(MessageReceiveRegionDefinitions instance, Logger log) {
    instance.log = log;
  }

  public static void injectRegionDefinitions(MessageReceiveRegionDefinitions instance,
      MonitoredRegions regionDefinitions) {
    instance.regionDefinitions = regionDefinitions;
  }
}
