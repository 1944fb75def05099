/*
 * Describes a beacon region by id, uuid and name, and decides membership by uuid alone.
 */
package com.valtatec.sdk.Beacons.Element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Beacon region definition
 */
public class RegionDef {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("name")
    public String name;

    @Override
    public String toString() {
        return "Beacon region " + name + " (" + id + ") uuid:" + uuid;
    }

    /**
     * Scans in order and returns the first region whose id matches case-insensitively, or null if
     * none does.
     */
    public static RegionDef findWithId(RegionDef[] region, String rid) {
        for (int i = 0; i < region.length; i++) {
            if (region[i].id.equalsIgnoreCase(rid)) {
                return region[i];
            }
        }
        return null;
    }

    /**
     * Only the uuid is compared, case-insensitively, so every major and minor under it belongs.
     */
    public boolean containsBeacon(BeaconDef beacon) {
        return beacon.uuid.equalsIgnoreCase(uuid);
    }

    public boolean containsMajor(MajorDef major) {
        return major.uuid.equalsIgnoreCase(uuid);
    }
}
