/*
 * Dagger factory that builds a new PayloadDevInfo on every get(), taking a DeviceInfo from its
 * provider each time.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayloadDevInfo_Factory implements Factory<PayloadDevInfo> {
  private final Provider<DeviceInfo> devInfoProvider;

  public PayloadDevInfo_Factory(Provider<DeviceInfo> devInfoProvider) {
    this.devInfoProvider = devInfoProvider;
  }

  @Override
  public PayloadDevInfo get() {
    return new PayloadDevInfo(devInfoProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a factory.
   */
  public static PayloadDevInfo_Factory create(Provider<DeviceInfo> devInfoProvider) {
    return new PayloadDevInfo_Factory(devInfoProvider);
  }
}
