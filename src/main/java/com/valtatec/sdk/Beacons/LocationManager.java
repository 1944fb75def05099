/*
 * Connects the beacon adapter to the region bookkeeping and routes beacon callbacks to the event
 * handlers. start hands this object to the adapter. Once the adapter reports a connected
 * BeaconManager through serviceConnected, the saved regions are loaded and attached. Each region
 * crossing goes to RegionEvent as IN or OUT, keyed by the region's unique id. Each ranged beacon
 * goes to RangeEvent, followed by a check of every tracked beacon and major.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterDelegate;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;

@Singleton
public class LocationManager implements BeaconAdapterDelegate {

    /**
     * Null until serviceConnected runs. MonitoredRegions reads it through getBeaconMgr and
     * attaches nothing while it is null.
     */
    private BeaconManager beaconMgr = null;

    @Inject Logger log;
    @Inject Cos cos;
    @Inject BeaconAdapter beaconAdapter;
    @Inject MonitoredRegions regionDefinitions;
    @Inject RegionEvent regionEvent;
    @Inject RangeEvent rangeEvent;

    private static final String TAG = "ValtatecRegion";

    @Inject
    public LocationManager() {
        Injector.getInstance().getComponent().inject(this);
    }


    public void start() {
        beaconAdapter.init(this);

    }

    public BeaconManager getBeaconMgr() {
        return beaconMgr;
    }

    @Override
    public void serviceConnected(BeaconManager beaconMgr) {
        this.beaconMgr = beaconMgr;

        // init must come before attach, because init loads the saved regions that attach then
        // walks.
        regionDefinitions.init(this);
        regionDefinitions.attach();
    }

    @Override
    public void crossedRegion(Region region, Boolean entering) {
        String rid = region.getUniqueId();

        InOut io = entering ? InOut.IN : InOut.OUT;
        regionEvent.handleIo(io, rid);
    }

    @Override
    public void beaconProxed(Beacon beacon) {
        rangeEvent.handle(beacon);
        rangeEvent.check();
    }
}
