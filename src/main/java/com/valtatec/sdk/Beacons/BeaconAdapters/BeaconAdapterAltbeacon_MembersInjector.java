/*
 * Assigns the five injected fields of an existing BeaconAdapterAltbeacon from providers.
 * injectMembers pulls one value from each provider and hands it to a static setter, and the
 * factory uses those same setters. The setters write package-private fields directly, so this
 * class must stay in the adapter's package.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconAdapterAltbeacon_MembersInjector implements MembersInjector<BeaconAdapterAltbeacon> {
  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Triggers> triggersProvider;

  public BeaconAdapterAltbeacon_MembersInjector(Provider<Cos> cosProvider,
      Provider<Logger> logProvider, Provider<Context> appProvider,
      Provider<Settings> settingsProvider, Provider<Triggers> triggersProvider) {
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appProvider = appProvider;
    this.settingsProvider = settingsProvider;
    this.triggersProvider = triggersProvider;
  }

  /**
   * Only stores the providers without calling them, so values are resolved only when injectMembers
   * runs.
   */
  public static MembersInjector<BeaconAdapterAltbeacon> create(Provider<Cos> cosProvider,
      Provider<Logger> logProvider, Provider<Context> appProvider,
      Provider<Settings> settingsProvider, Provider<Triggers> triggersProvider) {
    return new BeaconAdapterAltbeacon_MembersInjector(
        cosProvider, logProvider, appProvider, settingsProvider, triggersProvider);
  }

  @Override
  public void injectMembers(BeaconAdapterAltbeacon instance) {
    // Each call fetches values from every provider again; whether they are shared instances
    // depends on each provider's scope.
    injectCos(instance, cosProvider.get());
    injectLog(instance, logProvider.get());
    injectApp(instance, appProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectTriggers(instance, triggersProvider.get());
  }

  /**
   * A plain field write with no null check, so a null value leaves the field null.
   */
  public static void injectCos(BeaconAdapterAltbeacon instance, Cos cos) {
    instance.cos = cos;
  }

  public static void injectLog(BeaconAdapterAltbeacon instance, Logger log) {
    instance.log = log;
  }

  public static void injectApp(BeaconAdapterAltbeacon instance, Context app) {
    instance.app = app;
  }

  public static void injectSettings(BeaconAdapterAltbeacon instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectTriggers(BeaconAdapterAltbeacon instance, Triggers triggers) {
    instance.triggers = triggers;
  }
}
