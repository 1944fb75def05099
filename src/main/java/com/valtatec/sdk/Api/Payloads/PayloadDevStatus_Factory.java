/*
 * Dagger factory that builds a new PayloadDevStatus on every get(). Each call takes a DeviceInfo,
 * a BluetoothManager and a BatteryMonitor from its providers and passes them to the constructor in
 * that order. Because the constructor reads their current values at once, each instance reflects
 * the battery, orientation and Bluetooth state when get() was called.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BatteryMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayloadDevStatus_Factory implements Factory<PayloadDevStatus> {
  private final Provider<DeviceInfo> devInfoProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<BatteryMonitor> batteryMonitorProvider;

  public PayloadDevStatus_Factory(
      Provider<DeviceInfo> devInfoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BatteryMonitor> batteryMonitorProvider) {
    this.devInfoProvider = devInfoProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
  }

  @Override
  public PayloadDevStatus get() {
    return new PayloadDevStatus(
        devInfoProvider.get(), bluetoothManagerProvider.get(), batteryMonitorProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a factory.
   */
  public static PayloadDevStatus_Factory create(
      Provider<DeviceInfo> devInfoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BatteryMonitor> batteryMonitorProvider) {
    return new PayloadDevStatus_Factory(
        devInfoProvider, bluetoothManagerProvider, batteryMonitorProvider);
  }
}
