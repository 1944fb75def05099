/*
 * Builds an OkHttpClient on demand for the injection graph by passing a Settings and a Logger,
 * each taken from its provider, to ApiContextModule.provideOkHttpClient. The graph uses get(),
 * while proxyProvideOkHttpClient makes the same module call for callers that already hold the
 * module and both arguments. Both paths reject a null result.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiContextModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiContextModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<Logger> logProvider;

  public ApiContextModule_ProvideOkHttpClientFactory(
      ApiContextModule module,
      Provider<Settings> settingsProvider,
      Provider<Logger> logProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.logProvider = logProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks both providers again and calls the module again, so this factory keeps no
    // client of its own. checkNotNull throws a NullPointerException with the message below if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(settingsProvider.get(), logProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideOkHttpClientFactory create(
      ApiContextModule module,
      Provider<Settings> settingsProvider,
      Provider<Logger> logProvider) {
    return new ApiContextModule_ProvideOkHttpClientFactory(module, settingsProvider, logProvider);
  }

  /** Proxies {@link ApiContextModule#provideOkHttpClient(Settings, Logger)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      ApiContextModule instance,
      Settings settings,
      Logger logger) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(settings, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
