/*
 * Creates a MajorDef from a provided altbeacon Beacon, then assigns cos, log, appContext and
 * gsonFactory from its own providers, replacing what the constructor's component injection set.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

public final class MajorDef_Factory implements Factory<MajorDef> {
  private final Provider<Beacon> altbeaconProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonFactoryProvider;

  public MajorDef_Factory(
      Provider<Beacon> altbeaconProvider,
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    this.altbeaconProvider = altbeaconProvider;
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  @Override
  public MajorDef get() {
    // Construction comes first because the constructor injects through the component; the setters
    // after it give these providers the last word.
    MajorDef instance = new MajorDef(altbeaconProvider.get());
    MajorDef_MembersInjector.injectCos(instance, cosProvider.get());
    MajorDef_MembersInjector.injectLog(instance, logProvider.get());
    MajorDef_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // Passing the provider rather than a Gson lets every serialize() call obtain a Gson from it at
    // call time.
    MajorDef_MembersInjector.injectGsonFactory(instance, gsonFactoryProvider);
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the providers in the same order.
   */
  public static MajorDef_Factory create(
      Provider<Beacon> altbeaconProvider,
      Provider<Cos> cosProvider,
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Gson> gsonFactoryProvider) {
    return new MajorDef_Factory(
        altbeaconProvider,
        cosProvider,
        logProvider,
        appContextProvider,
        gsonFactoryProvider);
  }

  /**
   * Skips the setters, so only the constructor's component injection fills the fields.
   */
  public static MajorDef newMajorDef(Beacon altbeacon) {
    return new MajorDef(altbeacon);
  }
}
