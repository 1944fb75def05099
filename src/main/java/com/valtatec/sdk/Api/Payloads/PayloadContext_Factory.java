/*
 * Dagger factory that builds a fresh PayloadContext on each get(), taking an ActivityMonitor and a
 * GpsManager from its providers. Because the constructor reads the foreground mode and the last
 * fix right away, each instance reflects the state at the time get() was called.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayloadContext_Factory implements Factory<PayloadContext> {
  private final Provider<ActivityMonitor> activityMonitorProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public PayloadContext_Factory(
      Provider<ActivityMonitor> activityMonitorProvider, Provider<GpsManager> gpsManagerProvider) {
    this.activityMonitorProvider = activityMonitorProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public PayloadContext get() {
    return new PayloadContext(activityMonitorProvider.get(), gpsManagerProvider.get());
  }

  /**
   * Static entry point that wraps both providers in a factory.
   */
  public static PayloadContext_Factory create(
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new PayloadContext_Factory(activityMonitorProvider, gpsManagerProvider);
  }
}
