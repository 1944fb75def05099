/*
 * Builds RestChannel instances for Dagger. Each get resolves a Logger from its provider but passes
 * on the OkHttpClient provider itself, so the client is resolved later, once per stream call.
 */
package com.valtatec.sdk.Api.Channels;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestChannel_Factory implements Factory<RestChannel> {
  private final Provider<Logger> logProvider;

  private final Provider<OkHttpClient> okHttpClientFactoryProvider;

  public RestChannel_Factory(
      Provider<Logger> logProvider, Provider<OkHttpClient> okHttpClientFactoryProvider) {
    this.logProvider = logProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public RestChannel get() {
    return new RestChannel(logProvider.get(), okHttpClientFactoryProvider);
  }

  /**
   * Static entry point that only stores the two providers; nothing is resolved until get.
   */
  public static RestChannel_Factory create(
      Provider<Logger> logProvider, Provider<OkHttpClient> okHttpClientFactoryProvider) {
    return new RestChannel_Factory(logProvider, okHttpClientFactoryProvider);
  }
}
