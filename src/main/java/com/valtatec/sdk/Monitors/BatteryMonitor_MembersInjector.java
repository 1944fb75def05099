/*
 * Sets the injectable log and appContext fields on an existing BatteryMonitor, using one provider
 * call for each per injectMembers. BatteryMonitor_Factory also calls the static setters directly.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryMonitor_MembersInjector implements MembersInjector<BatteryMonitor> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  public BatteryMonitor_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<BatteryMonitor> create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    return new BatteryMonitor_MembersInjector(
        logProvider, appContextProvider);
  }

  @Override
  public void injectMembers(BatteryMonitor instance) {
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectLog(BatteryMonitor instance, Logger log) {
    instance.log = log;
  }

  /**
   * Replacing appContext here does not refresh batteryStatus, which was captured through the
   * constructor's Context.
   */
  public static void injectAppContext(
      BatteryMonitor instance, Context appContext) {
    instance.appContext = appContext;
  }
}
