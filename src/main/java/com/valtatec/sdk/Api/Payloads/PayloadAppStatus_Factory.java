/*
 * Dagger factory that builds a new PayloadAppStatus on each get(), so each one holds the
 * foreground mode current at that moment.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayloadAppStatus_Factory implements Factory<PayloadAppStatus> {
  private final Provider<ActivityMonitor> activityMonitorProvider;

  public PayloadAppStatus_Factory(Provider<ActivityMonitor> activityMonitorProvider) {
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public PayloadAppStatus get() {
    return new PayloadAppStatus(activityMonitorProvider.get());
  }

  /**
   * Static entry point that wraps the monitor provider in a factory.
   */
  public static PayloadAppStatus_Factory create(Provider<ActivityMonitor> activityMonitorProvider) {
    return new PayloadAppStatus_Factory(activityMonitorProvider);
  }
}
