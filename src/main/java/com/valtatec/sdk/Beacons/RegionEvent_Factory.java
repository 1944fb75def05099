/*
 * Builds a new RegionEvent on each get() from six providers stored by create(). Five dependencies
 * are resolved at get() time. The GpsManager provider itself is passed through, so RegionEvent
 * gets its GPS manager only when it asks that provider.
 */
package com.valtatec.sdk.Beacons;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionEvent_Factory implements Factory<RegionEvent> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<MonitoredRegions> regionsMonitorProvider;

  private final Provider<RangeEvent> rangeEventProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  public RegionEvent_Factory(Provider<Context> contextProvider, Provider<Logger> logProvider,
      Provider<MonitoredRegions> regionsMonitorProvider, Provider<RangeEvent> rangeEventProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.regionsMonitorProvider = regionsMonitorProvider;
    this.rangeEventProvider = rangeEventProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public RegionEvent get() {
    // Argument order must match RegionEvent's constructor: context, logger, monitored regions,
    // range event, GPS manager provider, activity monitor.
    return new RegionEvent(
        contextProvider.get(),
        logProvider.get(),
        regionsMonitorProvider.get(),
        rangeEventProvider.get(),
        gpsManagerProvider,
        activityMonitorProvider.get());
  }

  public static RegionEvent_Factory create(Provider<Context> contextProvider,
      Provider<Logger> logProvider, Provider<MonitoredRegions> regionsMonitorProvider,
      Provider<RangeEvent> rangeEventProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new RegionEvent_Factory(
        contextProvider,
        logProvider,
        regionsMonitorProvider,
        rangeEventProvider,
        gpsManagerProvider,
        activityMonitorProvider);
  }
}
