/*
 * Keeps the full list of geofences and the subset to monitor actively, and tells a delegate which
 * fences enter or leave that subset. init loads the stored list, computes the subset and registers
 * for GPS-fix broadcasts. defineNewFences replaces the list from JSON and stores it, and each GPS
 * fix recomputes the subset against the last fix. The subset holds every fence while the count
 * fits settings.maxNrMonitoredRegions. Past that limit it holds the fences whose edge is nearest
 * the last fix, and only then is GpsManager told to watch significant location changes.
 */
package com.valtatec.sdk.Gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class FenceDefinitions {
    @Inject
    public Logger log;
    @Inject
    public Cos cos;
    @Inject
    public Persistence persistence;
    @Inject
    public Context appContext;
    @Inject
    public Settings settings;
    @Inject
    public Provider<GpsManager> gpsManagerProvider;

    @Inject
    public Provider<Gson> gsonFactory;

    private static final String TAG = FenceDefinitions.class.getName();
    /**
     * Full list as loaded or defined. calculateClosestFences may sort this array in place, which
     * also changes the order serialize writes.
     */
    private FenceDef[] fences;
    /**
     * Monitored subset, always a fresh copy. getFences returns it and each delta is computed
     * against it; it stays null until init.
     */
    private FenceDef[] closestFences;
    private FenceDefinitionsDelegate delegate = null;

    @Inject
    FenceDefinitions() {
        Injector.getInstance().getComponent().inject(this);
        fences = null;
        closestFences = null;
    }

    /**
     * The subset is computed before the receiver is registered, so the first fix compares against
     * a filled closestFences. init sends no delta, so the delegate reads the starting subset
     * through getFences. Any exception is logged and swallowed, leaving the later steps undone.
     */
    public void init(FenceDefinitionsDelegate delegate) {
        try {
            this.delegate = delegate;
            fences = readFromDisk();
            closestFences = calculateClosestFences(fences);

            log.i(TAG, "Fences initialized. Monitored fences:" + fences.length + " Closest fences:" + closestFences.length);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(LocalBroadcasts.EVENT_GPSFIX);
            LocalBroadcastManager.getInstance(appContext).registerReceiver(mMessageReceiver, intentFilter);
        } catch (Exception e) {
            log.e(TAG, "init exception:" + e.getMessage());
        }
    }

    public FenceDef[] getFences() {
        return closestFences;
    }

    /**
     * Malformed JSON returns 0 and changes nothing. A null string parses to an empty array, which
     * clears all fences, reports every monitored fence as removed and also returns 0.
     */
    public int defineNewFences(String jsonString) {
        FenceDef[] newFences = deserialize(jsonString);
        if (newFences == null) {
            return 0;
        } else {
            FenceDef[] newClosestFences = calculateClosestFences(newFences);
            // The delta is sent before the fields change, and writeToDisk runs after them because
            // serialize reads the fences field.
            sendDeltaToDelegate(closestFences, newClosestFences);

            closestFences = newClosestFences;
            fences = newFences;
            writeToDisk();

            return fences.length;
        }
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case LocalBroadcasts.EVENT_GPSFIX:
                // Recomputes over the full list using the last fix held by GpsManager, not data
                // from the intent.
                FenceDef[] newClosestFences = calculateClosestFences(fences);
                sendDeltaToDelegate(closestFences, newClosestFences);
                closestFences = newClosestFences;
                break;
            }
        }
    };

    public void sendDeltaToDelegate(FenceDef[] oldClosestFences, FenceDef[] newClosestFences) {
        try {
            if (delegate == null) {
                return;
            }

            FenceDef fd2;

            List<FenceDef> removedFences = new ArrayList<FenceDef>();
            // equals fails both when the id is missing from the other array (fd2 null) and when a
            // fence with the same id changed, so a moved fence appears in both lists. Old {1,2}
            // against new {2',3} gives removed [1,2] and added [2',3].
            for (FenceDef fd: oldClosestFences) {
                fd2 = FenceDef.findWithId(newClosestFences, fd.id);
                if (!fd.equals(fd2)) {
                    removedFences.add(fd);
                }
            }

            List<FenceDef> addedFences = new ArrayList<FenceDef>();
            for (FenceDef fd: newClosestFences) {
                fd2 = FenceDef.findWithId(oldClosestFences, fd.id);
                if (!fd.equals(fd2)) {
                    addedFences.add(fd);
                }
            }

            FenceDef[] removed = new FenceDef[removedFences.size()];
            removedFences.toArray(removed);

            FenceDef[] added = new FenceDef[addedFences.size()];
            addedFences.toArray(added);

            // An exception thrown by the delegate is caught and only logged.
            delegate.fencesUpdated(removed, added);
        } catch (Exception e) {
            log.e(TAG, "sendDeltaToDelegate exception:" + e.getMessage());
        }
    }

    private FenceDef[] calculateClosestFences(FenceDef[] allFences) {
        // Read on every call, so a changed limit applies at the next recompute.
        final long maxNrActiveFences = settings.maxNrMonitoredRegions;

        try {
            final GpsFix fix = gpsManagerProvider.get().getLastFix();
            log.w(TAG, "re-calculate closest fences with lat/lng:" + fix.toString());

            if (allFences.length <= maxNrActiveFences) {
                log.i(TAG, "nr of fences (" + allFences.length + ") fits in " + maxNrActiveFences + " - monitor all");
                gpsManagerProvider.get().monitorSignificantChanges(false);
                return Arrays.copyOf(allFences, allFences.length);
            } else {
                gpsManagerProvider.get().monitorSignificantChanges(true);
                // A positive timestamp counts as having a fix. Without one, the first N fences in
                // stored order are kept.
                if (fix.timestamp > 0) {
                    Arrays.sort(allFences, new Comparator<FenceDef>() {
                        @Override
                        public int compare(FenceDef a, FenceDef b) {
                            return Double.compare( a.distanceToFence(fix.latitude, fix.longitude),
                                                  b.distanceToFence(fix.latitude, fix.longitude));
                        }
                    });
                    log.i(TAG, "nr of fences (" + allFences.length + ") does not fit in " + maxNrActiveFences + " - monitor subset based on " + fix.toString());
                } else {
                    log.w(TAG, "No gpsfix yet. Monitor subset unsorted");
                }
            }
        } catch (Exception e) {
            log.e(TAG, "Error calculating closest fences");
        }
        // With a limit of 20 and 35 fences, the 20 sorted first are kept. If an exception
        // interrupts the try block, the first N in their current order are returned.
        return Arrays.copyOf(allFences, (int) Math.min(allFences.length, maxNrActiveFences));
    }

    // ---------------- Serialization/Deserialization -------------------------------------------
    public void writeToDisk() {
        persistence.store("fences", serialize());
    }

    public FenceDef[] readFromDisk() {
        // An unreadable file counts as no fences.
        FenceDef[] stored = deserialize(persistence.load("fences"));
        return stored == null ? new FenceDef[0] : stored;
    }

    public String serialize() {
        return gsonFactory.get().toJson(fences);
    }

    /**
     * Null input gives an empty array, and unparsable JSON gives null.
     */
    public FenceDef[] deserialize(String data) {
        // This is the case where nothing has been stored yet.
        if (data == null)
            return new FenceDef[0];

        try {
            // Gson returns null for an empty string, so callers see the same null as for malformed
            // JSON.
            return gsonFactory.get().fromJson(data, FenceDef[].class);
        } catch (Exception e) {
            log.w(TAG, "readFromDisk: Could not read inbSettngs.json - " + e.getMessage());
            return null;
        }
    }
}
