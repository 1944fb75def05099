/*
 * Dagger factory that builds a Settings from providers for Logger, Cos, Context, Persistence and
 * Gson. The first four providers are read when get runs, and each call constructs a new Settings.
 * The Gson provider is passed through unchanged, so Settings asks it for a Gson each time it
 * serializes. The static create method only wraps the constructor.
 */
package com.valtatec.sdk.Base;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Logger> logProvider;
  private final Provider<Cos> cosProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Persistence> persistenceProvider;
  private final Provider<Gson> gsonFactoryProvider;

  public Settings_Factory(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  @Override
  public Settings get() {
    // The Gson provider itself is handed over, not an instance from it.
    return new Settings(
        logProvider.get(),
        cosProvider.get(),
        contextProvider.get(),
        persistenceProvider.get(),
        gsonFactoryProvider);
  }

  public static Settings_Factory create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider) {
    return new Settings_Factory(
        logProvider, cosProvider, contextProvider, persistenceProvider, gsonFactoryProvider);
  }
}
