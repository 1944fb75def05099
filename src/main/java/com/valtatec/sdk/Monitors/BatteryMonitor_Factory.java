/*
 * Creates BatteryMonitor instances. get() builds one from a Logger and Context taken from the
 * providers, then overwrites log and appContext with a second value from each provider through
 * BatteryMonitor_MembersInjector. newBatteryMonitor skips the field step.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryMonitor_Factory implements Factory<BatteryMonitor> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  public BatteryMonitor_Factory(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BatteryMonitor get() {
    // The constructor reads the battery snapshot using this first Context, and the later field
    // assignment does not repeat that read.
    BatteryMonitor instance =
        new BatteryMonitor(
            logProvider.get(), appContextProvider.get());
    BatteryMonitor_MembersInjector.injectLog(instance, logProvider.get());
    BatteryMonitor_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static BatteryMonitor_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    return new BatteryMonitor_Factory(logProvider, appContextProvider);
  }

  /** Proxies {@link BatteryMonitor#BatteryMonitor(Logger, Context)}. */
  public static BatteryMonitor newBatteryMonitor(Logger logger, Context context) {
    return new BatteryMonitor(logger, context);
  }
}
