package com.valtatec.sdk.Inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideContextFactory implements Factory<Context> {
  private final ApiContextModule module;

  public ApiContextModule_ProvideContextFactory(ApiContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideContextFactory create(ApiContextModule module) {
    return new ApiContextModule_ProvideContextFactory(module);
  }

  /** Proxies {@link ApiContextModule#provideContext()}. */
  public static Context proxyProvideContext(ApiContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
