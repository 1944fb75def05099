/*
 * Supplies a Persistence object to the injection graph by passing a Logger and an Android Context
 * from their providers to ApiContextModule.providePersistence. get() serves the graph and create()
 * wraps the three inputs into a factory. proxyProvidePersistence makes the same module call with
 * arguments already in hand.
 */
package com.valtatec.sdk.Inject;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiContextModule_ProvidePersistenceFactory implements Factory<Persistence> {
  private final ApiContextModule module;

  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  public ApiContextModule_ProvidePersistenceFactory(
      ApiContextModule module,
      Provider<Logger> logProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Persistence get() {
    // Logger is fetched before Context, matching the parameter order of the module method. A null
    // Persistence from the module makes checkNotNull throw a NullPointerException with the message
    // below instead of passing null on.
    return Preconditions.checkNotNull(
        module.providePersistence(logProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvidePersistenceFactory create(
      ApiContextModule module,
      Provider<Logger> logProvider,
      Provider<Context> contextProvider) {
    return new ApiContextModule_ProvidePersistenceFactory(module, logProvider, contextProvider);
  }

  /** Proxies {@link ApiContextModule#providePersistence(Logger, Context)}. */
  public static Persistence proxyProvidePersistence(
      ApiContextModule instance,
      Logger logger,
      Context context) {
    // Same null rule as get(), but nothing is taken from providers here.
    return Preconditions.checkNotNull(
        instance.providePersistence(logger, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
