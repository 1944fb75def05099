/*
 * Dagger factory that builds a new PayloadAppInfo on every get(), taking a DeviceInfo from its
 * provider each time.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayloadAppInfo_Factory implements Factory<PayloadAppInfo> {
  private final Provider<DeviceInfo> devInfoProvider;

  public PayloadAppInfo_Factory(Provider<DeviceInfo> devInfoProvider) {
    this.devInfoProvider = devInfoProvider;
  }

  @Override
  public PayloadAppInfo get() {
    return new PayloadAppInfo(devInfoProvider.get());
  }

  /**
   * Static entry point that wraps the DeviceInfo provider in a factory.
   */
  public static PayloadAppInfo_Factory create(Provider<DeviceInfo> devInfoProvider) {
    return new PayloadAppInfo_Factory(devInfoProvider);
  }
}
