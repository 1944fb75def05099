/*
 * Creates ActivityMonitor instances for the injection graph. get() runs the constructor with a
 * Logger and Context from the providers, then sets the same two fields again through
 * ActivityMonitor_MembersInjector. newActivityMonitor calls the constructor alone and skips the
 * field step.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityMonitor_Factory implements Factory<ActivityMonitor> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  public ActivityMonitor_Factory(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActivityMonitor get() {
    ActivityMonitor instance =
        new ActivityMonitor(
            logProvider.get(), appContextProvider.get());
    // Field injection runs after the constructor, so log and appContext end up holding the values
    // from these second provider calls. The constructor has already used the first values to
    // register its callbacks.
    ActivityMonitor_MembersInjector.injectLog(instance, logProvider.get());
    ActivityMonitor_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static ActivityMonitor_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider) {
    return new ActivityMonitor_Factory(logProvider, appContextProvider);
  }

  /** Proxies {@link ActivityMonitor#ActivityMonitor(Logger, Context)}. */
  public static ActivityMonitor newActivityMonitor(Logger logger, Context context) {
    return new ActivityMonitor(logger, context);
  }
}
