/*
 * Dagger factory for Triggers. The Triggers constructor already injects its fields through the
 * Injector component, so get() sets log, cos and deviceInfo a second time with values from these
 * providers.
 */
package com.valtatec.sdk.Campaigns;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Triggers_Factory implements Factory<Triggers> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public Triggers_Factory(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Triggers get() {
    // After this line the fields hold the component's values; the injector calls below overwrite
    // them.
    Triggers instance = new Triggers(contextProvider.get());
    Triggers_MembersInjector.injectLog(instance, logProvider.get());
    Triggers_MembersInjector.injectCos(instance, cosProvider.get());
    Triggers_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    return instance;
  }

  public static Triggers_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new Triggers_Factory(contextProvider, logProvider, cosProvider, deviceInfoProvider);
  }

  /** Proxy for {@link Triggers#Triggers(Context)}. */
  public static Triggers newTriggers(Context ctx) {
    return new Triggers(ctx);
  }
}
