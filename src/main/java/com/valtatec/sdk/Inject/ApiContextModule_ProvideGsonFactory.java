package com.valtatec.sdk.Inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiContextModule module;

  public ApiContextModule_ProvideGsonFactory(ApiContextModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideGsonFactory create(ApiContextModule module) {
    return new ApiContextModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link ApiContextModule#provideGson()}. */
  public static Gson proxyProvideGson(ApiContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
