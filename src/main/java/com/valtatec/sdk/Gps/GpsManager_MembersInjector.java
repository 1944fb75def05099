/*
 * Fills GpsManager's package-visible @Inject fields from stored providers. injectMembers resolves
 * the logger, context, settings and Cos at call time and hands over the FenceManager provider as
 * it is. The static inject methods are the single place those fields are written from outside the
 * class, and GpsManager_Factory calls them right after construction.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsManager_MembersInjector implements MembersInjector<GpsManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Cos> cosProvider;

  /**
   * Stored as a Provider and passed through unresolved, matching the field's own
   * Provider<FenceManager> type.
   */
  private final Provider<FenceManager> fenceManagerProvider;

  public GpsManager_MembersInjector(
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

  public static MembersInjector<GpsManager> create(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<Cos> cosProvider,
      Provider<FenceManager> fenceManagerProvider) {
    return new GpsManager_MembersInjector(
        logProvider, contextProvider, settingsProvider, cosProvider, fenceManagerProvider);
  }

  /**
   * Each call asks the providers again, so injecting the same instance twice can swap in different
   * objects for any unscoped binding.
   */
  @Override
  public void injectMembers(GpsManager instance) {
    injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCos(instance, cosProvider.get());
    injectFenceManagerProvider(instance, fenceManagerProvider);
  }

  /**
   * The static setters work because GpsManager's fields are package-private and this class shares
   * its package.
   */
  public static void injectLog(GpsManager instance, Logger log) {
    instance.log = log;
  }

  public static void injectContext(GpsManager instance, Context context) {
    instance.context = context;
  }

  public static void injectSettings(GpsManager instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectCos(GpsManager instance, Cos cos) {
    instance.cos = cos;
  }

  /**
   * Assigns the provider itself, so no FenceManager is created during injection.
   */
  public static void injectFenceManagerProvider(
      GpsManager instance, Provider<FenceManager> fenceManagerProvider) {
    instance.fenceManagerProvider = fenceManagerProvider;
  }
}
