/*
 * Supplies the ChannelAdapter used for requests by calling ApiContextModule.provideRequestChannel
 * with a Logger and an OkHttpClient provider. Unlike the client factory, this one does not resolve
 * the client. It passes the Provider itself, so the module decides when, and how often, to obtain
 * an OkHttpClient.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiContextModule_ProvideRequestChannelFactory
    implements Factory<ChannelAdapter> {
  private final ApiContextModule module;

  private final Provider<Logger> logProvider;

  /**
   * Kept as a Provider and forwarded unopened, so building a ChannelAdapter does not by itself
   * build an OkHttpClient.
   */
  private final Provider<OkHttpClient> okHttpClientFactoryProvider;

  public ApiContextModule_ProvideRequestChannelFactory(
      ApiContextModule module,
      Provider<Logger> logProvider,
      Provider<OkHttpClient> okHttpClientFactoryProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public ChannelAdapter get() {
    // Only the Logger is resolved here. A null adapter from the module raises a
    // NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(
        module.provideRequestChannel(logProvider.get(), okHttpClientFactoryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideRequestChannelFactory create(
      ApiContextModule module,
      Provider<Logger> logProvider,
      Provider<OkHttpClient> okHttpClientFactoryProvider) {
    return new ApiContextModule_ProvideRequestChannelFactory(
        module, logProvider, okHttpClientFactoryProvider);
  }

  /** Proxies {@link ApiContextModule#provideRequestChannel(Logger, Provider)}. */
  public static ChannelAdapter proxyProvideRequestChannel(
      ApiContextModule instance,
      Logger logger,
      Provider<OkHttpClient> okHttpClientFactory) {
    // Takes the client Provider rather than a client, matching the signature of the module method.
    return Preconditions.checkNotNull(
        instance.provideRequestChannel(logger, okHttpClientFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
