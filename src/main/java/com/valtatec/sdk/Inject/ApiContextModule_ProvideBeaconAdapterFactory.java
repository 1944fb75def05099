/*
 * Adapts ApiContextModule.provideBeaconAdapter to Dagger's Factory. Both get() and the static
 * proxy call the module method and throw a NullPointerException with a fixed message if it returns
 * null.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideBeaconAdapterFactory implements Factory<BeaconAdapter> {
  private final ApiContextModule module;

  public ApiContextModule_ProvideBeaconAdapterFactory(ApiContextModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module, which constructs a new BeaconAdapterAltbeacon. Returning a
   * single shared instance depends on how the component wraps this factory.
   */
  @Override
  public BeaconAdapter get() {
    return Preconditions.checkNotNull(
        module.provideBeaconAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideBeaconAdapterFactory create(ApiContextModule module) {
    return new ApiContextModule_ProvideBeaconAdapterFactory(module);
  }

  /** Proxies {@link ApiContextModule#provideBeaconAdapter()}. */
  public static BeaconAdapter proxyProvideBeaconAdapter(ApiContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBeaconAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
