/*
 * Supplies a UserPropertyAdapter by calling ApiContextModule.provideUserPropertyAdapter, which
 * takes no arguments, so the factory holds only the module. get(), create() and
 * proxyProvideUserPropertyAdapter all lead to that one module call.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideUserPropertyAdapterFactory
    implements Factory<UserPropertyAdapter> {
  private final ApiContextModule module;

  public ApiContextModule_ProvideUserPropertyAdapterFactory(ApiContextModule module) {
    this.module = module;
  }

  @Override
  public UserPropertyAdapter get() {
    // Each get() makes a fresh module call, and a null result becomes a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideUserPropertyAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideUserPropertyAdapterFactory create(ApiContextModule module) {
    return new ApiContextModule_ProvideUserPropertyAdapterFactory(module);
  }

  /** Proxies {@link ApiContextModule#provideUserPropertyAdapter()}. */
  public static UserPropertyAdapter proxyProvideUserPropertyAdapter(ApiContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserPropertyAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
