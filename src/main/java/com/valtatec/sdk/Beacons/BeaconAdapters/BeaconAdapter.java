/*
 * Contract for beacon back ends, started with a delegate that receives their events.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

public interface BeaconAdapter {

    void init(BeaconAdapterDelegate delegate);

}
