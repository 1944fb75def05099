/*
 * Lets Dagger build PayloadPermInfo by keeping providers for DeviceInfo and BluetoothManager. On
 * each get() it asks both providers for a value and passes them to the constructor, so every call
 * takes a new permission snapshot.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadPermInfo_Factory implements Factory<PayloadPermInfo> {
  private final Provider<DeviceInfo> devInfoProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public PayloadPermInfo_Factory(
      Provider<DeviceInfo> devInfoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.devInfoProvider = devInfoProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public PayloadPermInfo get() {
    // The DeviceInfo provider is called before the BluetoothManager one, which matches the
    // constructor's argument order.
    return new PayloadPermInfo(
        devInfoProvider.get(),
        bluetoothManagerProvider.get());
  }

  public static PayloadPermInfo_Factory create(
      Provider<DeviceInfo> devInfoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new PayloadPermInfo_Factory(devInfoProvider, bluetoothManagerProvider);
  }
}
