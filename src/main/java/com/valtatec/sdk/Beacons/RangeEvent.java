/*
 * Tracks the beacons and majors seen in range and passes each sighting and each check on to them.
 * handle ignores UNKNOWN proximity; otherwise it finds or adds the matching BeaconDef and MajorDef
 * and notifies them. check asks every tracked entry to run its leave check. regionExit drops the
 * entries that report leaving the given region. Both maps keep their state from one call to the
 * next.
 */
package com.valtatec.sdk.Beacons;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.Element.RegionDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.altbeacon.beacon.Beacon;

@Singleton
public class RangeEvent {

    private static final String TAG = RangeEvent.class.getName();

    private Provider<Gson> gsonFactory;
    private Logger log;
    private Cos cos;

    /**
     * Each entry is both key and value, so a new def built from a sighting can look up the stored
     * one. Matching follows the equals and hashCode of BeaconDef and MajorDef.
     */
    private Map<BeaconDef, BeaconDef> activeBeacons = null;
    private Map<MajorDef, MajorDef> activeMajors = null;

    @Inject
    public RangeEvent(Logger log, Cos cos) {
        this.log = log;
        this.cos = cos;
        activeBeacons = new HashMap<BeaconDef, BeaconDef>();
        activeMajors = new HashMap<MajorDef, MajorDef>();
    }

    public void handle(Beacon beacon) {
        Proximity prox = Proximity.getBeaconProx(beacon);
        if (prox == Proximity.UNKNOWN) return;  // Outside range
        log.d(TAG, "beacon proxed at " + prox + "(" + beacon.getDistance() + ") for event " + beacon.toString());

        // On a first sighting, the new def is stored and passed to itself. On later sightings, the
        // new def is passed to the stored one, which keeps its state.
        BeaconDef beaconDef = new BeaconDef(beacon);
        BeaconDef lookup = activeBeacons.get(beaconDef);
        if (lookup == null) {
            activeBeacons.put(beaconDef, beaconDef);
            lookup = beaconDef;
        }
        lookup.proxedForEvent(beaconDef);

        MajorDef majorDef = new MajorDef(beacon);
        MajorDef lookupMajor = activeMajors.get(majorDef);
        if (lookupMajor == null) {
            activeMajors.put(majorDef, majorDef);
            lookupMajor = majorDef;
        }
        lookupMajor.enterMajor();

    }

    public void check() {
        for (BeaconDef beaconDef : activeBeacons.keySet()) {
            beaconDef.leaveCheck();
        }

        for (MajorDef majorDef : activeMajors.keySet()) {
            majorDef.leaveCheck();
        }

    }

    public void regionExit(RegionDef regionDef) {

        // An explicit iterator with it.remove is needed because removing from the map inside a
        // for-each loop would throw ConcurrentModificationException.
        for (Iterator<Map.Entry<BeaconDef, BeaconDef>> it=activeBeacons.entrySet().iterator() ; it.hasNext(); ) {
            BeaconDef beaconDef = it.next().getKey();
            if (beaconDef.leaveRegion(regionDef)==true) {
                it.remove();
            }
        }

        for (Iterator<Map.Entry<MajorDef, MajorDef>> it=activeMajors.entrySet().iterator() ; it.hasNext(); ) {
            MajorDef majorDef = it.next().getKey();
            if (majorDef.leaveRegion(regionDef)==true) {
                it.remove();
            }
        }

    }

}
