/*
 * Sets the logger, Cos and DeviceInfo fields of an existing Triggers. Each field gets a value from
 * its provider per call. The static helpers are also used by the factory after construction.
 */
package com.valtatec.sdk.Campaigns;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Triggers_MembersInjector implements MembersInjector<Triggers> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public Triggers_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(Triggers instance) {
    // Overwrites any value the Triggers constructor already injected through the Injector
    // component.
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static MembersInjector<Triggers> create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new Triggers_MembersInjector(logProvider, cosProvider, deviceInfoProvider);
  }

  public static void injectLog(Triggers instance, Logger log) {
    instance.log = log;
  }

  public static void injectCos(Triggers instance, Cos cos) {
    instance.cos = cos;
  }

  public static void injectDeviceInfo(Triggers instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
