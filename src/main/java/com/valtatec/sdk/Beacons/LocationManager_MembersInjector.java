/*
 * Fills the six @Inject fields of an existing LocationManager. injectMembers asks each provider
 * for a value and assigns it through the matching static method. LocationManager_Factory uses the
 * same static methods, so both paths set the fields the same way. The fields are package-private,
 * so this class writes them directly and has to sit in the same package.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationManager_MembersInjector implements MembersInjector<LocationManager> {
    private final Provider<Logger> logProvider;
    private final Provider<Cos> cosProvider;
    private final Provider<BeaconAdapter> beaconAdapterProvider;
    private final Provider<MonitoredRegions> regionDefinitionsProvider;
    private final Provider<RegionEvent> regionEventProvider;
    private final Provider<RangeEvent> rangeEventProvider;

    public LocationManager_MembersInjector(Provider<Logger> logProvider, Provider<Cos> cosProvider, Provider<BeaconAdapter> beaconAdapterProvider, Provider<MonitoredRegions> regionDefinitionsProvider, Provider<RegionEvent> regionEventProvider, Provider<RangeEvent> rangeEventProvider) {
        this.logProvider = logProvider;
        this.cosProvider = cosProvider;
        this.beaconAdapterProvider = beaconAdapterProvider;
        this.regionDefinitionsProvider = regionDefinitionsProvider;
        this.regionEventProvider = regionEventProvider;
        this.rangeEventProvider = rangeEventProvider;
    }

    public static MembersInjector<LocationManager> create(Provider<Logger> logProvider, Provider<Cos> cosProvider, Provider<BeaconAdapter> beaconAdapterProvider, Provider<MonitoredRegions> regionDefinitionsProvider, Provider<RegionEvent> regionEventProvider, Provider<RangeEvent> rangeEventProvider) {
        return new LocationManager_MembersInjector(logProvider, cosProvider, beaconAdapterProvider, regionDefinitionsProvider, regionEventProvider, rangeEventProvider);
    }

    /**
     * Each step only assigns one field and none reads another, so the order of the six calls does
     * not change the result.
     */
    public void injectMembers(LocationManager instance) {
        injectLog(instance, logProvider.get());
        injectCos(instance, cosProvider.get());
        injectBeaconAdapter(instance, beaconAdapterProvider.get());
        injectRegionDefinitions(instance, regionDefinitionsProvider.get());
        injectRegionEvent(instance, regionEventProvider.get());
        injectRangeEvent(instance, rangeEventProvider.get());
    }

    /**
     * Each inject method is a plain assignment, so a null from a provider leaves that field null.
     */
    public static void injectLog(LocationManager instance, Logger log) {
        instance.log = log;
    }

    public static void injectCos(LocationManager instance, Cos cos) {
        instance.cos = cos;
    }

    public static void injectBeaconAdapter(LocationManager instance, BeaconAdapter beaconAdapter) {
        instance.beaconAdapter = beaconAdapter;
    }

    public static void injectRegionDefinitions(LocationManager instance, MonitoredRegions regionDefinitions) {
        instance.regionDefinitions = regionDefinitions;
    }

    public static void injectRegionEvent(LocationManager instance, RegionEvent regionEvent) {
        instance.regionEvent = regionEvent;
    }

    public static void injectRangeEvent(LocationManager instance, RangeEvent rangeEvent) {
        instance.rangeEvent = rangeEvent;
    }
}
