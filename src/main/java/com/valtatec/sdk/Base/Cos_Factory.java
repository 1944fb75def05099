/*
 * Lets Dagger build Cos from providers of Logger and Persistence, fetching both anew on each
 * get().
 */
package com.valtatec.sdk.Base;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Cos_Factory implements Factory<Cos> {
  private final Provider<Logger> logProvider;

  private final Provider<Persistence> persistenceProvider;


  public Cos_Factory(
      Provider<Logger> logProvider, Provider<Persistence> persistenceProvider) {
    this.logProvider = logProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public Cos get() {
    // This factory creates a new Cos on every call, so the Singleton scope on Cos only holds if
    // the component caches this factory's result.
    return new Cos(logProvider.get(), persistenceProvider.get());
  }

  public static Cos_Factory create(
      Provider<Logger> logProvider, Provider<Persistence> persistenceProvider) {
    return new Cos_Factory(logProvider, persistenceProvider);
  }
}
