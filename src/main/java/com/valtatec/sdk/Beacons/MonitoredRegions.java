/*
 * Keeps the current set of beacon region definitions, saves it as JSON under the key "regions",
 * and starts or stops beacon monitoring as the set changes. LocationManager calls init, which
 * loads the saved set, and then attach, which starts monitoring each region. defineNewRegions
 * parses a new set, compares it with the current one to detach removed regions and attach added
 * ones, then replaces the set and saves it. All monitoring goes through the BeaconManager of the
 * LocationManager passed to init.
 */
package com.valtatec.sdk.Beacons;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Beacons.Element.RegionDef;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

@Singleton
public class MonitoredRegions {

    private static final String TAG = MonitoredRegions.class.getName();

    /**
     * Null until init runs. readFromDisk gives an empty array rather than null when nothing is
     * stored or parsing fails.
     */
    private RegionDef[] regions;

    private LocationManager delegate;
    private Logger log;
    private Provider<Gson> gsonFactory;
    private Cos cos;
    private Persistence persistence;

    @Inject
    MonitoredRegions(Logger log, Provider<Gson> gsonFactory, Cos cos, Persistence persistence) {

        this.log = log;
        this.gsonFactory = gsonFactory;
        this.cos = cos;
        this.persistence = persistence;
        regions = null;

    }

    public void init(LocationManager delegate) {
        try {
            this.delegate = delegate;
            regions = readFromDisk();
        } catch (Exception e) {
            log.e (TAG, "init exception:" + e.getMessage());
        }
    }


    public void defineNewRegions(String regionDefJson) {

        // A null argument parses to an empty array. That array is non-null, so every current
        // region is detached.
        RegionDef[] regions = deserialize(regionDefJson);
        // Unparsable JSON yields null, so the current regions stay as they are.
        if (regions != null) {
            // This runs before the assignment below because it compares against this.regions,
            // which must still hold the old set.
            updateRegions(regions);

            this.regions = regions;
            writeToDisk();
        }

    }

    public RegionDef findById(String rid) {
        return RegionDef.findWithId(regions, rid);
    }

    /**
     * Compares the two sets through RegionDef.findWithId on each id. An old region missing from
     * the new array is detached, a new region missing from the old array is attached, and a region
     * in both is left as it is. For example, old {a,b} and new {b,c} detaches a, attaches c and
     * keeps b. The notification is sent even when nothing changed.
     */
    public void updateRegions(RegionDef[] regions) {

        //  Detach removed
        for (int i = 0; i < this.regions.length; i++) {
            // An exception on one region skips only that region, and the loop goes on.
            try {
                RegionDef regionDef = RegionDef.findWithId(regions, this.regions[i].id);
                if (regionDef == null) {
                    setRegionAttachment(this.regions[i], false);
                }
            } catch (Exception e) {
            }
        }

        // Attach new
        for (int i = 0; i < regions.length; i++) {
            try {
                RegionDef regionDef = RegionDef.findWithId(this.regions, regions[i].id);
                if (regionDef == null) {
                    setRegionAttachment(regions[i], true);
                } else {
                    log.d(TAG, "RegionDef already attached: " + regions[i].toString());
                }
            } catch (Exception e) {
            }
        }

        cos.sendEventNotification("regionsupdate", null);
    }

    public void attach() {

        if (regions == null) {
            log.w (TAG, "No regions to attach..");
            return;
        }

        for (int i = 0; i < regions.length; i++) {
            try {
                setRegionAttachment(regions[i], true);
            } catch (Exception e) {
            }
        }
    }

    public void setRegionAttachment(RegionDef regionDefinition, Boolean attach) {
        BeaconManager beaconMgr = delegate.getBeaconMgr();
        // Before serviceConnected there is no manager, so the call returns without doing anything.
        if (beaconMgr==null) return;
        try {

            // The Region's unique id is the definition's id, which LocationManager.crossedRegion
            // later reads back as rid. The null major and minor match any beacon with that UUID.
            Region region = new Region(regionDefinition.id, Identifier.parse(regionDefinition.uuid), null, null);

            if (attach) {
                beaconMgr.startMonitoringBeaconsInRegion(region);
                // Ranging is started and stopped only on API level 26 (O) and above, while
                // monitoring runs on every level. On detach, ranging stops before monitoring.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    beaconMgr.startRangingBeaconsInRegion(region);
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    beaconMgr.stopRangingBeaconsInRegion(region);
                }
                beaconMgr.stopMonitoringBeaconsInRegion(region);
            }

            log.i (TAG, (attach ? "Attached" : "detached") + " region " + regionDefinition);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeToDisk() {
        try {
            persistence.store("regions", serialize());
        } catch (Exception e) {
            log.e (TAG, "writeToDisk exception:" + e.getMessage());
        }
    }

    public RegionDef[] readFromDisk() {
        // An unreadable file counts as no regions.
        RegionDef[] stored = deserialize(persistence.load("regions"));
        return stored == null ? new RegionDef[0] : stored;
    }

    public String serialize() {
        return gsonFactory.get().toJson(regions);
    }

    /**
     * There are three outcomes. Null input gives an empty array, valid JSON gives the parsed
     * array, and a parse failure gives null. defineNewRegions treats null as "keep the current
     * set", and readFromDisk treats it as an empty set.
     */
    public RegionDef[] deserialize(String json) {

        if (json==null) return new RegionDef[0];
        try {
            return gsonFactory.get().fromJson(json, RegionDef[].class);
        } catch (Exception e) {
            log.w (TAG, "readFromDisk: Could not read inbSettngs.json - " + e.getMessage());
        }
        return null;

    }

}
