/*
 * Tracks one sighted beacon's identity and readings and turns repeated sightings into ENTER and
 * EXIT events per proximity band. proxedForEvent copies a new sighting's readings and enters the
 * sighted band plus every wider one, while leaveCheck and leaveRegion later try to leave
 * IMMEDIATE, NEAR and FAR. Two maps keyed by band and timestamped with cos.unixtime() block a
 * re-entry within 20 units of an exit, and a timed exit until 20 units after the last sighting.
 * Each real transition goes out as a local broadcast carrying this object's JSON.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Inject.Injector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

public class BeaconDef {
    private static final String TAG = BeaconDef.class.getName();

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("major")
    public int major;

    @Expose
    @SerializedName("minor")
    public int minor;

    @Expose
    @SerializedName("proximity")
    public Proximity proximity;

    @Expose
    @SerializedName("accuracy")
    public double accuracy;

    @Expose
    @SerializedName("rssi")
    public int rssi;

    @Expose
    @SerializedName("txpower")
    public int txpower;

    @Inject
    public Cos cos;

    @Inject
    public Logger log;

    @Inject
    public Context appContext;

    @Inject
    public Provider<Gson> gsonFactory;

    /**
     * Bands this beacon is currently inside, mapped to the time of their latest sighting;
     * enterBeacon adds or refreshes an entry and leaveBeacon removes it.
     */
    private Map<Proximity, Long> currentProximities = new HashMap<>();
    /**
     * Bands recently exited, mapped to their exit time; a band sits in at most one of the two
     * maps, since each enter and exit moves it from one to the other.
     */
    private Map<Proximity, Long> lastProximities = new HashMap<>();

    @Inject
    public BeaconDef(Beacon altbeacon) {
        Injector.getInstance().getComponent().inject(this);

        if (altbeacon == null) return;

        uuid = altbeacon.getId1().toString();

        major = altbeacon.getId2().toInt();
        minor = altbeacon.getId3().toInt();

        proximity = Proximity.getBeaconProx(altbeacon);
        accuracy = altbeacon.getDistance();
        rssi = altbeacon.getRssi();
        txpower = altbeacon.getTxPower();
    }

    private void enteredProximity(Proximity prox) {
        log.i(TAG, "SDK PROXIMITY ENTER " + prox + " for beacon " + this.toString());
        sendProximityEvent(prox, InOut.IN);
    }

    private void exitedProximity(Proximity prox) {
        log.i(TAG, "SDK PROXIMITY EXIT " + prox + " for beacon " + this.toString());
        sendProximityEvent(prox, InOut.OUT);
    }

    private void sendProximityEvent(Proximity prox, InOut io) {
        Intent pintent = new Intent(LocalBroadcasts.EVENT_PROXIMITY);

        pintent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_BEACON, serialize());
        pintent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_PROXIMITY, prox.name());
        pintent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_INOUT, io.name());

        LocalBroadcastManager.getInstance(appContext).sendBroadcast(pintent);
    }

    /**
     * Returns true only when this call sent an ENTER event; a band already in currentProximities
     * just gets its timestamp refreshed.
     */
    private boolean enterBeacon(Proximity prox) {
        boolean report = false;

        if(currentProximities.get(prox) == null) {
            Long lastLeave = lastProximities.get(prox);

            // re-entering within 20 seconds of leaving is ignored
            if (lastLeave != null && lastLeave > cos.unixtime() - 20L) {
                // Example: left at 100 and seen again at 115, so 100 > 95 and the sighting is
                // dropped; at 121 the check 100 > 101 fails and ENTER is sent. Returning here also
                // skips the timestamp update below.
                log.v(TAG, "not entering because we just left " + prox + " only " + (cos.unixtime() - lastLeave) + "s ago");
                return false;
            }

            enteredProximity(prox);
            report = true;
        }

        currentProximities.put(prox, cos.unixtime());
        lastProximities.remove(prox);

        return report;
    }

    /**
     * Signal leaving a beacon only when it was already in the cache
     * @return true if it was actually left
     */
    private boolean leaveBeacon(Proximity prox, boolean alsoLeave) {
        Long time = currentProximities.get(prox);
        if(time == null) {
            return false;
        }

        // Forced exits ignore the timer; otherwise the band must have gone unseen for more than 20
        // units, e.g. last seen at 100 and checked at 121 gives 100 < 101.
        if(alsoLeave || time < cos.unixtime() - 20L) {
            exitedProximity(prox);
            currentProximities.remove(prox);
            // This exit time is what enterBeacon checks to hold back a quick re-entry.
            lastProximities.put(prox, cos.unixtime());
            return true;
        }

        return false;
    }

    public void leaveCheck() {
        leaveRegion(null);
    }

    /**
     * Leaves all proximities of this beacon: forced when the region contains it,
     * otherwise only when it was not seen for 20 seconds.
     * @return true if the region contains this beacon
     */
    public boolean leaveRegion(RegionDef region) {
        boolean require = false;

        // Membership comes from RegionDef.containsBeacon, which matches the uuid only.
        if(region != null && region.containsBeacon(this)) {
            require = true;
        }

        // All three bands are checked on every call, since proxedForEvent may have entered several
        // at once.
        leaveBeacon(Proximity.IMMEDIATE, require);
        leaveBeacon(Proximity.NEAR, require);
        leaveBeacon(Proximity.FAR, require);

        return require;
    }

    /**
     * Takes over the proximity data of a new sighting and enters the sighted
     * proximity and all wider ones.
     */
    public void proxedForEvent(BeaconDef other) {
        // txpower and the identity fields keep their values from construction.
        this.proximity = other.proximity;
        this.accuracy = other.accuracy;
        this.rssi = other.rssi;

        // cases fall through on purpose
        switch (this.proximity) {
            // Example: a NEAR sighting enters NEAR and FAR but not IMMEDIATE. A null proximity
            // throws NullPointerException at the switch, and any other value enters nothing.
            case IMMEDIATE:
                enterBeacon(Proximity.IMMEDIATE);
            case NEAR:
                enterBeacon(Proximity.NEAR);
            case FAR:
                enterBeacon(Proximity.FAR);
        }
    }

    public String serialize() {
        return this.gsonFactory.get().toJson(this);
    }

    /**
     * Parse failures are logged with android.util.Log, as a static method has no injected logger,
     * and yield null.
     */
    public static BeaconDef deserialize(String json) {
        try {
            return (new GsonBuilder()).create().fromJson(json, BeaconDef.class);
        } catch (Exception e) {
            Log.e(TAG, "deserialize failed " + e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return "Beacon " + uuid + "/" + Long.toString(major) + "/" + Long.toString(minor);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BeaconDef)) {
            return false;
        }

        BeaconDef other = (BeaconDef) obj;

        // Only uuid, major and minor count, so two sightings with different readings are equal;
        // uuid is compared case-sensitively.
        return (other.uuid == null ? this.uuid == null : other.uuid.equals(this.uuid))
                && other.major == this.major && other.minor == this.minor;
    }

    @Override
    public int hashCode() {
        // Hashes the same uuid/major/minor string that equals compares, so equal objects share a
        // hash.
        return toString().hashCode();
    }
}
