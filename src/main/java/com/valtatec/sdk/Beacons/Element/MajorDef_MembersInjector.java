/*
 * Fills the four injected fields of an existing MajorDef, either through injectMembers with the
 * stored providers or field by field through the static setters that MajorDef_Factory calls after
 * construction.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MajorDef_MembersInjector implements MembersInjector<MajorDef> {
  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonFactoryProvider;

  public MajorDef_MembersInjector(
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the four providers in the same order.
   */
  public static MembersInjector<MajorDef> create(
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    return new MajorDef_MembersInjector(
        cosProvider,
        logProvider,
        appContextProvider,
        gsonFactoryProvider);
  }

  @Override
  public void injectMembers(MajorDef instance) {
    // Three providers are resolved here in field order; the Gson provider is instead handed over
    // whole.
    injectCos(instance, cosProvider.get());
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
    // Keeping the provider means gsonFactory can still supply Gson instances whenever serialize()
    // runs.
    injectGsonFactory(instance, gsonFactoryProvider);
  }

  /**
   * These setters assign the public fields directly with no checks, so passing null leaves the
   * field null.
   */
  public static void injectCos(MajorDef instance, Cos cos) {
    instance.cos = cos;
  }

  public static void injectLog(MajorDef instance, Logger log) {
    instance.log = log;
  }

  public static void injectAppContext(MajorDef instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectGsonFactory(MajorDef instance, Provider<Gson> gsonFactory) {
    instance.gsonFactory = gsonFactory;
  }
}
