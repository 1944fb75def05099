/*
 * Dagger factory for LocationManager. get runs the no-argument constructor, then sets all six
 * injected fields from the providers through LocationManager_MembersInjector, so the instance
 * keeps the values from these providers. create only bundles the providers. newLocationManager
 * returns an instance that has only the constructor's own injection.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
    private final Provider<Logger> logProvider;
    private final Provider<Cos> cosProvider;
    private final Provider<BeaconAdapter> beaconAdapterProvider;
    private final Provider<MonitoredRegions> regionDefinitionsProvider;
    private final Provider<RegionEvent> regionEventProvider;
    private final Provider<RangeEvent> rangeEventProvider;

    public LocationManager_Factory(Provider<Logger> logProvider, Provider<Cos> cosProvider, Provider<BeaconAdapter> beaconAdapterProvider, Provider<MonitoredRegions> regionDefinitionsProvider, Provider<RegionEvent> regionEventProvider, Provider<RangeEvent> rangeEventProvider) {
        this.logProvider = logProvider;
        this.cosProvider = cosProvider;
        this.beaconAdapterProvider = beaconAdapterProvider;
        this.regionDefinitionsProvider = regionDefinitionsProvider;
        this.regionEventProvider = regionEventProvider;
        this.rangeEventProvider = rangeEventProvider;
    }

    public LocationManager get() {
        // The constructor already injects itself through Injector. The assignments below then
        // overwrite whatever that injection set.
        LocationManager instance = new LocationManager();
        LocationManager_MembersInjector.injectLog(instance, logProvider.get());
        LocationManager_MembersInjector.injectCos(instance, cosProvider.get());
        LocationManager_MembersInjector.injectBeaconAdapter(instance, beaconAdapterProvider.get());
        LocationManager_MembersInjector.injectRegionDefinitions(instance, regionDefinitionsProvider.get());
        LocationManager_MembersInjector.injectRegionEvent(instance, regionEventProvider.get());
        LocationManager_MembersInjector.injectRangeEvent(instance, rangeEventProvider.get());
        return instance;
    }

    /**
     * No provider is asked for a value here; each one is asked only when get runs.
     */
    public static LocationManager_Factory create(Provider<Logger> logProvider, Provider<Cos> cosProvider, Provider<BeaconAdapter> beaconAdapterProvider, Provider<MonitoredRegions> regionDefinitionsProvider, Provider<RegionEvent> regionEventProvider, Provider<RangeEvent> rangeEventProvider) {
        return new LocationManager_Factory(logProvider, cosProvider, beaconAdapterProvider, regionDefinitionsProvider, regionEventProvider, rangeEventProvider);
    }

    public static LocationManager newLocationManager() {
        return new LocationManager();
    }
}
