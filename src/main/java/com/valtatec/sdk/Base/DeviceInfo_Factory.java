/*
 * Dagger factory that builds a DeviceInfo from four providers: Logger, Cos, Settings and
 * Persistence. It holds the providers and asks each for a current instance inside get, so every
 * call to get constructs a new DeviceInfo. The static create method only wraps the constructor.
 */
package com.valtatec.sdk.Base;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  private final Provider<Logger> logProvider;
  private final Provider<Cos> cosProvider;
  private final Provider<Settings> settingsProvider;
  private final Provider<Persistence> persistenceProvider;

  public DeviceInfo_Factory(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Settings> settingsProvider,
      Provider<Persistence> persistenceProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.settingsProvider = settingsProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public DeviceInfo get() {
    // Providers are read at this point, not when the factory is built.
    return new DeviceInfo(
        logProvider.get(), cosProvider.get(), settingsProvider.get(), persistenceProvider.get());
  }

  public static DeviceInfo_Factory create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Settings> settingsProvider,
      Provider<Persistence> persistenceProvider) {
    return new DeviceInfo_Factory(logProvider, cosProvider, settingsProvider, persistenceProvider);
  }
}
