/*
 * Adapts ApiContextModule.provideLogger to Dagger's Factory. Each get() wraps the Settings
 * provider in DoubleCheck.lazy, so the logger receives a Lazy that fetches Settings on its first
 * get and returns that same object afterwards. A null result from the module is rejected with a
 * NullPointerException.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiContextModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApiContextModule module;

  private final Provider<Settings> settingsProvider;

  public ApiContextModule_ProvideLoggerFactory(
      ApiContextModule module, Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Logger get() {
    // Each call builds a new MultiLogger with its own Lazy wrapper. Repeated calls therefore share
    // neither the logger nor the cached Settings reference.
    return Preconditions.checkNotNull(
        module.provideLogger(DoubleCheck.lazy(settingsProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideLoggerFactory create(
      ApiContextModule module, Provider<Settings> settingsProvider) {
    return new ApiContextModule_ProvideLoggerFactory(module, settingsProvider);
  }

  /** Proxies {@link ApiContextModule#provideLogger(Lazy)}. */
  public static Logger proxyProvideLogger(ApiContextModule instance, Lazy<Settings> lazySettings) {
    return Preconditions.checkNotNull(
        instance.provideLogger(lazySettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
