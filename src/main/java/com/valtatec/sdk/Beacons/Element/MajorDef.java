/*
 * Tracks presence at one uuid/major pair as a single in/out state and sends an ENTER or EXIT local
 * broadcast for each arrival and departure. enterMajor marks a sighting, and leaveCheck or
 * leaveRegion later closes it. They share inTime and previousOutTime, both from cos.unixtime(),
 * which block a re-entry within 20 units of an exit and a timed exit until 20 units after the last
 * sighting.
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
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

public class MajorDef {
    private static final String TAG = MajorDef.class.getName();

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("major")
    public int major;

    @Inject
    public Cos cos;

    @Inject
    public Logger log;

    @Inject
    public Context appContext;

    @Inject
    public Provider<Gson> gsonFactory;

    /**
     * Time of the latest sighting while inside; 0 means outside.
     */
    private long inTime = 0;
    /**
     * Time of the last exit, or 0 when none is pending; once the clock is past 20, a 0 never
     * blocks entry.
     */
    private long previousOutTime = 0;

    @Inject
    public MajorDef(Beacon altbeacon) {
        Injector.getInstance().getComponent().inject(this);

        if (altbeacon == null) return;

        uuid = altbeacon.getId1().toString();

        major = altbeacon.getId2().toInt();
    }

    private void enteredMajor() {
        log.i(TAG," SDK MAJOR ENTER for location " + this.toString());
        sendLocationEvent(InOut.IN);
    }

    private void exitedMajor() {
        log.i(TAG," SDK MAJOR EXIT for location " + this.toString());
        sendLocationEvent(InOut.OUT);
    }

    private void sendLocationEvent(InOut io) {
        Intent lintent = new Intent(LocalBroadcasts.EVENT_LOCATION);

        // The JSON goes under the location key, while the direction reuses the same IN/OUT key as
        // proximity events.
        lintent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_LOCATION, serialize());
        lintent.putExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_INOUT, io.name());

        LocalBroadcastManager.getInstance(appContext).sendBroadcast(lintent);
    }

    /**
     * @return true if major was actually entered
     */
    public boolean enterMajor() {
        boolean report = false;

        if(inTime == 0) {
            // re-entering within 20 seconds of leaving is ignored
            if(previousOutTime > cos.unixtime() - 20L) {
                // Example: left at 200 and seen at 210, so 200 > 190 and nothing is sent; at 221
                // the check 200 > 201 fails and ENTER is sent.
                log.v(TAG, "not entering because we just left only " + (cos.unixtime() - previousOutTime) + "s ago");
                return false;
            }

            enteredMajor();
            report = true;
        }

        // Every accepted sighting refreshes inTime, so a major that keeps being seen never passes
        // the leave timer.
        inTime = cos.unixtime();
        previousOutTime = 0;

        return report;
    }

    /**
     * Signal leaving a major only when it was already in the cache
     * @return true if it was actually left
     */
    private boolean leaveMajor(boolean alsoLeave) {
        long time = inTime;

        if(time == 0) { // not even inside
            return false;
        }

        // Forced exits ignore the timer; otherwise the major must have gone unseen for more than
        // 20 units since inTime.
        if (alsoLeave || time < cos.unixtime() - 20L) {
            exitedMajor();
            inTime = 0;
            previousOutTime = cos.unixtime();
            return true;
        }

        return false;
    }

    public void leaveCheck() {
        leaveRegion(null);
    }

    /**
     * Leaves the major: forced when the region contains it,
     * otherwise only when it was not seen for 20 seconds.
     * @return true if the region contains this major
     */
    public boolean leaveRegion(RegionDef region) {
        boolean require = false;

        // Decided by RegionDef.containsMajor, which compares only the uuid.
        if(region != null && region.containsMajor(this)) {
            require = true;
        }

        leaveMajor(require);

        return require;
    }

    public String serialize() {
        return this.gsonFactory.get().toJson(this);
    }

    public static MajorDef deserialize(String json) {
        try {
            return (new GsonBuilder()).create().fromJson(json, MajorDef.class);
        } catch (Exception e) {
            Log.e(TAG, "deserialize failed " + e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return "Major:" + uuid + "/" + Long.toString(major);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MajorDef)) {
            return false;
        }

        MajorDef other = (MajorDef) obj;

        // Only uuid and major count; uuid is compared case-sensitively, and hashCode hashes the
        // same pair through toString.
        return other.uuid.equals(this.uuid) && other.major == this.major;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
