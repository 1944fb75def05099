/*
 * Fills the injectable fields of an existing FenceDefinitions. injectMembers resolves five
 * providers to values and passes the Gson and GpsManager providers through unchanged, then hands
 * each to its static setter, which writes the public field directly. FenceDefinitions_Factory
 * calls the same setters after construction, so both paths leave the object in the same state.
 * create only wraps the seven providers. The setters store whatever they receive, including null.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceDefinitions_MembersInjector implements MembersInjector<FenceDefinitions> {
  private final Provider<Gson> gsonFactoryProvider;
  private final Provider<Logger> logProvider;
  private final Provider<Cos> cosProvider;
  private final Provider<Persistence> persistenceProvider;
  private final Provider<Context> appContextProvider;
  private final Provider<GpsManager> gpsManagerProvider;
  private final Provider<Settings> settingsProvider;

  public FenceDefinitions_MembersInjector(
      Provider<Gson> gsonFactoryProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.persistenceProvider = persistenceProvider;
    this.appContextProvider = appContextProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<FenceDefinitions> create(
      Provider<Gson> gsonFactoryProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    return new FenceDefinitions_MembersInjector(gsonFactoryProvider, logProvider, cosProvider, persistenceProvider, appContextProvider, gpsManagerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(FenceDefinitions instance) {
    // Passing the Provider lets FenceDefinitions fetch a Gson each time it serializes or parses.
    injectGsonFactory(instance, gsonFactoryProvider);
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectPersistence(instance, persistenceProvider.get());
    injectAppContext(instance, appContextProvider.get());
    // Passed unresolved, like the Gson provider, so GpsManager is resolved only when fences are
    // recalculated.
    injectGpsManagerProvider(instance, gpsManagerProvider);
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * This setter and injectGpsManagerProvider store Provider objects, while the others store plain
   * values. Each setter only assigns one field, so their call order does not matter.
   */
  public static void injectGsonFactory(
      FenceDefinitions instance, Provider<Gson> gsonFactoryProvider) {
    instance.gsonFactory = gsonFactoryProvider;
  }

  public static void injectLog(FenceDefinitions instance, Logger log) {
    instance.log = log;
  }

  public static void injectCos(FenceDefinitions instance, Cos cos) {
    instance.cos = cos;
  }

  public static void injectPersistence(FenceDefinitions instance, Persistence persistence) {
    instance.persistence = persistence;
  }

  public static void injectAppContext(FenceDefinitions instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectGpsManagerProvider(
      FenceDefinitions instance, Provider<GpsManager> gpsManagerProvider) {
    instance.gpsManagerProvider = gpsManagerProvider;
  }

  /**
   * maxNrMonitoredRegions is read from this object at every recalculation, so replacing it here
   * changes the limit used next time.
   */
  public static void injectSettings(FenceDefinitions instance, Settings settings) {
    instance.settings = settings;
  }
}
