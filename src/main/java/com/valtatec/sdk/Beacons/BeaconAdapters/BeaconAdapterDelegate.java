/*
 * Callbacks an adapter uses to report service connection, region crossings and ranged beacons.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;

public interface BeaconAdapterDelegate {
    void serviceConnected(BeaconManager beaconMgr);
    /**
     * direction is true on entering a region and false on leaving it, as the adapter passes it.
     */
    void crossedRegion(Region region, Boolean direction);
    void beaconProxed(Beacon beacon);
}
