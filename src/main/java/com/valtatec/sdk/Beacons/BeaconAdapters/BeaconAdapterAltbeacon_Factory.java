/*
 * Builds BeaconAdapterAltbeacon instances for the injection graph. It keeps one provider per
 * injected field, and get() constructs a new object and then assigns each field from its provider.
 * create() is the static entry point that wires the providers in, while
 * newBeaconAdapterAltbeacon() builds an instance without this factory setting any field.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconAdapterAltbeacon_Factory implements Factory<BeaconAdapterAltbeacon> {
  private final Provider<Cos> cosProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Context> appProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Triggers> triggersProvider;

  public BeaconAdapterAltbeacon_Factory(Provider<Cos> cosProvider, Provider<Logger> logProvider,
      Provider<Context> appProvider, Provider<Settings> settingsProvider,
      Provider<Triggers> triggersProvider) {
    this.cosProvider = cosProvider;
    this.logProvider = logProvider;
    this.appProvider = appProvider;
    this.settingsProvider = settingsProvider;
    this.triggersProvider = triggersProvider;
  }

  @Override
  public BeaconAdapterAltbeacon get() {
    // The constructor already runs the component's own inject, and the assignments below then
    // overwrite those fields with values from this factory's providers.
    BeaconAdapterAltbeacon instance = new BeaconAdapterAltbeacon();
    // Each provider is queried once per get(), in field order, through the members injector's
    // static setters.
    BeaconAdapterAltbeacon_MembersInjector.injectCos(instance, cosProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectLog(instance, logProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectApp(instance, appProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectSettings(instance, settingsProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectTriggers(instance, triggersProvider.get());
    return instance;
  }

  public static BeaconAdapterAltbeacon_Factory create(Provider<Cos> cosProvider,
      Provider<Logger> logProvider, Provider<Context> appProvider,
      Provider<Settings> settingsProvider, Provider<Triggers> triggersProvider) {
    return new BeaconAdapterAltbeacon_Factory(
        cosProvider, logProvider, appProvider, settingsProvider, triggersProvider);
  }

  /**
   * Here the fields are filled only by the constructor's own call to the component.
   */
  public static BeaconAdapterAltbeacon newBeaconAdapterAltbeacon() {
    return new BeaconAdapterAltbeacon();
  }
}
