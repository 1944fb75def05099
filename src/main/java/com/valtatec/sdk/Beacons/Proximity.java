/*
 * Sorts a beacon's estimated distance into four bands, and toString gives each band's one-letter
 * code.
 */
package com.valtatec.sdk.Beacons;

import org.altbeacon.beacon.Beacon;

public enum Proximity {
    IMMEDIATE ("I"),
    NEAR ("N"),
    FAR ("F"),
    UNKNOWN ("U");

    private final String name;

    private Proximity(String s) {
        name = s;
    }

    @Override
    public String toString() {
        return name;
    }

    public static Proximity getBeaconProx(Beacon beacon) {
        double distance = beacon.getDistance();

        // A negative distance, or one of 200 or more, is UNKNOWN. Otherwise the first upper bound
        // the value is under decides the band, so 2.5 gives NEAR and exactly 0.7 also gives NEAR.
        if (distance < 0)
            return UNKNOWN;
        else if (distance < 0.7)
            return IMMEDIATE;
        else if (distance < 4)
            return NEAR;
        else if (distance < 200)
            return FAR;
        else
            return UNKNOWN;

    }
}
