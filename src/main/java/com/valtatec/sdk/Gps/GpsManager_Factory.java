/*
 * Builds GpsManager for the dependency graph. get() calls the four-argument constructor, then sets
 * every injected field again through GpsManager_MembersInjector, including the FenceManager
 * provider that the constructor does not take. create wraps the five providers, and newGpsManager
 * runs only the constructor.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsManager_Factory implements Factory<GpsManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Cos> cosProvider;

  /**
   * Kept as a provider and handed to the instance unresolved, so FenceManager is only built when
   * GpsManager first asks for it.
   */
  private final Provider<FenceManager> fenceManagerProvider;

  public GpsManager_Factory(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<Cos> cosProvider,
      Provider<FenceManager> fenceManagerProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.cosProvider = cosProvider;
    this.fenceManagerProvider = fenceManagerProvider;
  }

  @Override
  public GpsManager get() {
    // Each provider except fenceManagerProvider is asked twice, once for the constructor and once
    // for the field. The field values written afterwards are the ones the instance keeps.
    GpsManager instance =
        new GpsManager(
            logProvider.get(), contextProvider.get(), settingsProvider.get(), cosProvider.get());
    GpsManager_MembersInjector.injectLog(instance, logProvider.get());
    GpsManager_MembersInjector.injectContext(instance, contextProvider.get());
    GpsManager_MembersInjector.injectSettings(instance, settingsProvider.get());
    GpsManager_MembersInjector.injectCos(instance, cosProvider.get());
    GpsManager_MembersInjector.injectFenceManagerProvider(instance, fenceManagerProvider);
    return instance;
  }

  public static GpsManager_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<Cos> cosProvider,
      Provider<FenceManager> fenceManagerProvider) {
    return new GpsManager_Factory(
        logProvider, contextProvider, settingsProvider, cosProvider, fenceManagerProvider);
  }

  /** Proxies {@link GpsManager#GpsManager(Logger, Context, Settings, Cos)}. */
  public static GpsManager newGpsManager(
      Logger log, Context context, Settings settings, Cos cos) {
    // Runs the constructor alone, so fenceManagerProvider is left unset until members injection is
    // applied separately.
    return new GpsManager(log, context, settings, cos);
  }
}
