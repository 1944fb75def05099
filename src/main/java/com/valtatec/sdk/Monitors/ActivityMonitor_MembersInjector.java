/*
 * Sets the injectable log and appContext fields of an existing ActivityMonitor. injectMembers
 * takes one value from each provider and hands them to the static setters, which
 * ActivityMonitor_Factory also calls directly.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMonitor_MembersInjector implements MembersInjector<ActivityMonitor> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  public ActivityMonitor_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ActivityMonitor> create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    return new ActivityMonitor_MembersInjector(
        logProvider, appContextProvider);
  }

  @Override
  public void injectMembers(ActivityMonitor instance) {
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Writes the field directly, which works because log is package-private and this class is in the
   * same package.
   */
  public static void injectLog(ActivityMonitor instance, Logger log) {
    instance.log = log;
  }

  public static void injectAppContext(
      ActivityMonitor instance, Context appContext) {
    instance.appContext = appContext;
  }
}
