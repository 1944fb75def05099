/*
 * Tests the SDK's fence and location handling under Robolectric. Fence definitions synced from the
 * backend are stored in valtatec_fences.json, and those whose edges lie closest to the last fix
 * are chosen, up to the opmode's maxmonregions. Location fixes pass a staleness and accuracy
 * filter before they become the last fix; an accepted fix is stored in valtatec_settings.json and
 * sent as stgps. Play services geofence intents turn into evfence messages. The helpers put every
 * point and fence on the meridian at LNG, offset north in meters through M, so every distance in
 * the tests is a plain difference in meters.
 */
package com.valtatec.sdk.Gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.SdkTestSupport;
import com.valtatec.sdk.ValtatecManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Fences from the backend, the closest-fences choice, GPS fixes and geofence transitions (S3, S6,
 * S7, S15).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * Every point shares longitude LNG, so a north or south offset is the only distance between
     * any two of them.
     */
    private static final double LAT = 52.0, LNG = 4.0;
    /** Per degree of latitude, in meters (FenceDef.haversine's earth radius). */
    private static final double M = Math.toRadians(1) * 6372800;

    private SdkTestSupport sdk;
    private ShadowLocationManager shadowLocations;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        shadowLocations = shadowOf((LocationManager) sdk.app.getSystemService(Context.LOCATION_SERVICE));
    }

    /** The SDK's fence definitions singleton (a FenceManager built outside Dagger injects it). */
    private static FenceDefinitions definitions() {
        // Each call builds a new FenceManager only to read the definitions field it was given.
        return new FenceManager().fenceDefinitions;
    }

    private static GpsManager gps() {
        return definitions().gpsManagerProvider.get();
    }

    private static Location location(double metersNorth, long secondsFromNow, float accuracy) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        // Dividing by M turns meters into degrees: M is about 111226, so 100 m north adds about
        // 0.0009 degrees.
        location.setLatitude(LAT + metersNorth / M);
        location.setLongitude(LNG);
        // Time is relative to the moment of the call, so a negative secondsFromNow gives an older
        // fix for the filter to judge.
        location.setTime(System.currentTimeMillis() + secondsFromNow * 1000);
        location.setAccuracy(accuracy);
        return location;
    }

    private static JSONObject fence(long id, double metersNorth, double radius) throws Exception {
        return new JSONObject().put("id", id).put("lat", LAT + metersNorth / M).put("lng", LNG)
                .put("radius", radius);
    }

    /**
     * Seen from (LAT, LNG): fence 1 holds it (edge 1000 m away), fence 2's edge is 200 m away,
     * fence 3's 100 m; by center, 1 and 2 are the nearest.
     */
    private static JSONObject threeFences() throws Exception {
        return SdkTestSupport.message("fencedef", new JSONArray().put(fence(1, 0, 1000))
                .put(fence(2, 300, 100)).put(fence(3, -2000, 1900)));
    }

    /** A backend answer of opmode maxmonregions and three fences, delivered by a sync. */
    private void syncFences(long maxmonregions) throws Exception {
        // The sync version doubles as the maxmonregions value, so the first call syncs version 2
        // and the later one version 5.
        sdk.sync(maxmonregions, SdkTestSupport.message("opmode",
                new JSONObject().put("maxmonregions", maxmonregions).put("loglevcon", "info")),
                threeFences());
    }

    private static String ids(FenceDef[] fences) {
        StringBuilder ids = new StringBuilder();
        for (FenceDef fence : fences) {
            // A comma goes before every id but the first, giving strings such as "3,2" that keep
            // the chosen order.
            ids.append(ids.length() == 0 ? "" : ",").append(fence.id);
        }
        return ids.toString();
    }

    private List<LocationListener> listeners() {
        return shadowLocations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER);
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private String read(String name) throws Exception {
        // The \A delimiter makes next() return the whole file as one token.
        try (Scanner scanner = new Scanner(new FileInputStream(sdk.file(name))).useDelimiter("\\A")) {
            return scanner.next();
        }
    }

    /** The messages of the next sync that the queued work sends. */
    private List<JSONObject> sync() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Fails unless the step just before queued work; every call syncs version 9.
        assertTrue(sdk.workQueued());
        return SdkTestSupport.messages(sdk.sync(9));
    }

    private static List<JSONObject> ofType(List<JSONObject> messages, String type) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : messages) {
            if (m.getString("type").equals(type)) {
                found.add(m.getJSONObject("payload"));
            }
        }
        return found;
    }

    @Test
    public void fencesFromTheBackendAreStoredAndTheClosestMonitored() throws Exception {
        sdk.start();
        gps().setLastFixFromLocation(location(0, 0, 10));
        // With the fix at the origin and a limit of 2, fence 3 (edge 100 m) and fence 2 (edge 200
        // m) win over fence 1, which holds the point.
        syncFences(2);

        assertEquals(3, new JSONArray(read("valtatec_fences.json")).length());
        // The nearest edges, not centers; more fences than the limit: listen for moves.
        assertEquals("3,2", ids(definitions().getFences()));
        assertEquals(1, listeners().size());
        // fences that do not parse leave the stored ones as they are
        assertEquals(0, definitions().defineNewFences(fence(4, 0, 10).toString()));
        assertEquals("3,2", ids(definitions().getFences()));
        assertEquals(3, new JSONArray(read("valtatec_fences.json")).length());
        // Play services is not connected: the change waits for onConnected.
        assertTrue(logged("api client not yet connected"));

        ValtatecManager.getInstance().refreshForced();
        // After a forced refresh, a limit of 5 covers all three fences, so all are monitored and
        // no location listener remains; a restart keeps both.
        syncFences(5);
        assertEquals(3, definitions().getFences().length);
        assertEquals(0, listeners().size());

        sdk.start();
        assertEquals(3, definitions().getFences().length);
        assertEquals(0, listeners().size());
    }

    @Test
    public void aLocationUpdateIsSentAndRechoosesTheFences() throws Exception {
        sdk.start();
        syncFences(2);
        // No fix yet: the first two in the backend's order.
        assertEquals("1,2", ids(definitions().getFences()));

        // Enables the network provider and feeds a fix 2500 m south through the listener the SDK
        // registered, which queues a sync.
        shadowLocations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = location(-2500, 0, 20);
        shadowLocations.simulateLocation(location);
        List<JSONObject> messages = sync();

        assertEquals(LAT - 2500 / M, gps().getLastFix().latitude, 1e-9);
        JSONObject stored = new JSONObject(read("valtatec_settings.json"));
        // Stored coordinates are microdegrees cut to a long, so longitude 4.0 becomes 4000000;
        // accuracy 20 is stored whole and the time in seconds.
        assertEquals((long) ((LAT - 2500 / M) * 1000000.0), stored.getLong("lla"));
        assertEquals(4000000L, stored.getLong("lln"));
        assertEquals(20L, stored.getLong("lac"));
        assertEquals(location.getTime() / 1000, stored.getLong("lllt"));
        JSONObject stgps = ofType(messages, "stgps").get(0);
        assertEquals(LAT - 2500 / M, stgps.getDouble("lat"), 1e-9);
        // 600 m from fence 3's edge, 2400 m from fence 2's, 1500 m from fence 1's.
        assertEquals("3,1", ids(definitions().getFences()));
    }

    @Test
    public void staleOrWorseFixesAreIgnored() throws Exception {
        sdk.start();
        GpsManager gps = gps();
        Settings settings = definitions().settings;
        // The first fix, at accuracy 50, is the baseline; lastLatLngTime is kept in seconds, as
        // the time - 30 check below shows.
        gps.setLastFixFromLocation(location(0, 0, 50));
        long time = settings.lastLatLngTime;

        // None of these three is taken: -121 s is past two minutes older, 45 is above the 40 that
        // 20% better than 50 requires, and 59 s newer is under a minute.
        gps.setLastFixFromLocation(location(100, -121, 1));   // more than 2 minutes older
        gps.setLastFixFromLocation(location(100, -30, 45));   // older, not 20% more accurate
        gps.setLastFixFromLocation(location(100, 59, 101));   // worse, not a minute newer
        assertEquals(time, settings.lastLatLngTime);
        assertEquals(LAT, gps.getLastFix().latitude, 1e-9);

        // An accuracy of 40 is exactly 20% better than 50, so this older fix is accepted.
        gps.setLastFixFromLocation(location(100, -30, 40));   // older, 20% more accurate
        assertEquals(time - 30, settings.lastLatLngTime);
        // The +30 s fix is 60 s after the accepted -30 s one, a full minute newer, so its worse
        // accuracy of 200 does not stop it.
        gps.setLastFixFromLocation(location(200, 30, 200));   // worse, a minute newer
        assertEquals(time + 30, settings.lastLatLngTime);
        assertEquals(LAT + 200 / M, gps.getLastFix().latitude, 1e-9);
    }

    /** An intent as Play services sends it, read by GeofencingEvent.fromIntent. */
    private static Intent transition(int transition, String requestId, Location location) {
        Geofence geofence = new Geofence.Builder().setRequestId(requestId)
                .setCircularRegion(LAT, LNG, 100).setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
        // The geofence is parceled and marshalled into a list of byte arrays, the form the
        // geofence_list extra carries.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> geofences = new ArrayList<>();
        geofences.add(parcel.marshall());
        parcel.recycle();
        return new Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location);
    }

    private static void deliver(Intent intent) {
        // Building the service gives it a context; onHandleIntent is then called directly, so the
        // intent is handled before deliver returns.
        Robolectric.buildService(GeofenceTransitionsIntentService.class, intent).create().get()
                .onHandleIntent(intent);
    }

    @Test
    public void geofenceTransitionsAreSent() throws Exception {
        sdk.start();
        sdk.sync(1);

        // Request id ibf42 gives fence id 42, and an enter gives io i; the triggering location
        // also becomes the last fix.
        deliver(transition(Geofence.GEOFENCE_TRANSITION_ENTER, "ibf42", location(50, 0, 15)));
        JSONObject enter = ofType(sync(), "evfence").get(0);
        assertEquals("42", enter.getString("id"));
        assertEquals("i", enter.getString("io"));
        assertEquals(LAT + 50 / M, gps().getLastFix().latitude, 1e-9);

        // Of the next four intents, the dwell, the one with gms_error_code and the one for fence43
        // are expected to send nothing; only the exit of ibf42 arrives, with io o.
        deliver(transition(Geofence.GEOFENCE_TRANSITION_DWELL, "ibf42", location(60, 1, 15)));
        deliver(transition(Geofence.GEOFENCE_TRANSITION_ENTER, "ibf42", location(70, 2, 15))
                .putExtra("gms_error_code", 1000));
        deliver(transition(Geofence.GEOFENCE_TRANSITION_ENTER, "fence43", location(80, 3, 15)));
        deliver(transition(Geofence.GEOFENCE_TRANSITION_EXIT, "ibf42", location(90, 4, 15)));
        List<JSONObject> events = ofType(sync(), "evfence");
        assertEquals(1, events.size());
        assertEquals("o", events.get(0).getString("io"));
    }

    @Test
    public void firstActivityStartRebootsGpsAndFencesOnANewPermission() throws Exception {
        sdk.start();
        gps().setLastFixFromLocation(location(0, 0, 10));
        syncFences(2);
        // Android refuses the listener without a location permission; Robolectric does not.
        for (LocationListener listener : listeners()) {
            ((LocationManager) sdk.app.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }

        // Granting fine location and then starting the first activity must make the SDK register
        // the listener again and log both the new permission and the unconnected client.
        shadowOf(sdk.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Clearing the log first ties both logged messages to this activity start.
        ShadowLog.clear();
        Robolectric.buildActivity(Activity.class).create().start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, listeners().size());
        assertTrue(logged("We now have FINE LOCATION permission"));
        assertTrue(logged("api client not yet connected"));
    }
}
