/*
 * Fills GeofenceTransitionsIntentService's three @Inject fields. injectMembers takes one value
 * from each provider and assigns appContext, log and gpsManager in that order through the static
 * setters, which can also be called one by one. The fields are package-private, which is why this
 * injector sits in the same package.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionsIntentService_MembersInjector
    implements MembersInjector<GeofenceTransitionsIntentService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public GeofenceTransitionsIntentService_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  public static MembersInjector<GeofenceTransitionsIntentService> create(
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new GeofenceTransitionsIntentService_MembersInjector(
        appContextProvider, logProvider, gpsManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceTransitionsIntentService instance) {
    // Providers are asked on every injection, so each service instance gets whatever each binding
    // supplies at that moment, shared only if that binding is scoped.
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
    injectGpsManager(instance, gpsManagerProvider.get());
  }

  public static void injectAppContext(
      GeofenceTransitionsIntentService instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectLog(
      GeofenceTransitionsIntentService instance, Logger log) {
    instance.log = log;
  }

  public static void injectGpsManager(
      GeofenceTransitionsIntentService instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }
}
