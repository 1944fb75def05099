/*
 * Builds FenceDefinitions for Dagger from seven providers. get() constructs the object, then
 * assigns each field through the static setters of FenceDefinitions_MembersInjector. For Gson and
 * GpsManager it passes the Provider itself, so FenceDefinitions calls get() on them at use time.
 * The logger, Cos, persistence, context and settings are fetched once here. create only wraps the
 * providers.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceDefinitions_Factory implements Factory<FenceDefinitions> {
  private final Provider<Gson> gsonFactoryProvider;
  private final Provider<Logger> logProvider;
  private final Provider<Cos> cosProvider;
  private final Provider<Persistence> persistenceProvider;
  private final Provider<Context> appContextProvider;
  private final Provider<GpsManager> gpsManagerProvider;
  private final Provider<Settings> settingsProvider;

  public FenceDefinitions_Factory(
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

  @Override
  public FenceDefinitions get() {
    // The constructor already calls the Injector component. These setters run afterwards, so their
    // values are the ones that stay.
    FenceDefinitions instance = newFenceDefinitions();
    // The Provider is stored rather than a Gson, so serialize and deserialize ask it for a Gson on
    // every call.
    FenceDefinitions_MembersInjector.injectGsonFactory(instance, gsonFactoryProvider);
    FenceDefinitions_MembersInjector.injectLog(instance, logProvider.get());
    FenceDefinitions_MembersInjector.injectCos(instance, cosProvider.get());
    FenceDefinitions_MembersInjector.injectPersistence(instance, persistenceProvider.get());
    FenceDefinitions_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // GpsManager is looked up only when calculateClosestFences runs, not while this object is
    // built.
    FenceDefinitions_MembersInjector.injectGpsManagerProvider(instance, gpsManagerProvider);
    FenceDefinitions_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static FenceDefinitions_Factory create(
      Provider<Gson> gsonFactoryProvider,
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> appContextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    return new FenceDefinitions_Factory(gsonFactoryProvider, logProvider, cosProvider, persistenceProvider, appContextProvider, gpsManagerProvider, settingsProvider);
  }

  /**
   * The constructor is package-private, and this public static method makes it reachable from
   * outside the package.
   */
  public static FenceDefinitions newFenceDefinitions() {
    return new FenceDefinitions();
  }
}
