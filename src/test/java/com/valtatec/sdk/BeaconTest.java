package com.valtatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * S3/S4 beacon regions from the backend and their crossings, S5 ranging (evbprx/evbloc).
 * Cos is instrumented so that Cos.unixtime() reads Robolectric's clock: the 20 s rules then
 * follow idleFor, and the clock is first set to the real time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valtatec.sdk.Base.Cos")
public class BeaconTest {
    static final String UUID_A = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6";
    static final String UUID_B = "e2c56db5-dffb-48d2-b060-d0f5a71096e0";
    static final String UUID_C = "b9407f30-f5f8-466e-aff9-25556b57fe6d";

    private SdkTestSupport sdk;
    private ValtatecManager manager;
    private BeaconManager beaconManager;
    private MonitorNotifier monitor;
    private RangeNotifier ranger;
    private long syncver = 0;

    @Before
    public void setUp() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        sdk = new SdkTestSupport();
        shadowOf(sdk.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        manager = (ValtatecManager) sdk.start();
        beaconManager = manager.locationManager.getBeaconMgr();
        monitor = beaconManager.getMonitoringNotifiers().iterator().next();
        ranger = beaconManager.getRangingNotifiers().iterator().next();
    }

    static JSONObject region(String id, String uuid, String name) throws Exception {
        return new JSONObject().put("id", id).put("uuid", uuid).put("name", name);
    }

    static JSONObject iregdef(JSONObject... regions) throws Exception {
        return SdkTestSupport.message("iregdef", new JSONArray(java.util.Arrays.asList(regions)));
    }

    static Region altRegion(String id, String uuid) {
        return new Region(id, Identifier.parse(uuid), null, null);
    }

    /** Runs the queued send; the backend answers with the given messages. */
    private List<JSONObject> sync(JSONObject... answer) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return SdkTestSupport.messages(sdk.sync(++syncver, answer));
    }

    /** The sent messages of the given type. */
    private static List<JSONObject> ofType(List<JSONObject> messages, String type) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : messages) {
            if (m.getString("type").equals(type)) list.add(m.getJSONObject("payload"));
        }
        return list;
    }

    private Set<String> monitoredIds() {
        Set<String> ids = new TreeSet<>();
        for (Region r : beaconManager.getMonitoredRegions()) {
            ids.add(r.getUniqueId() + "=" + r.getId1());
        }
        return ids;
    }

    @Test
    public void backendRegionsAreMonitoredAndCrossingsQueueEvbreg() throws Exception {
        sync(iregdef(region("r1", UUID_A, "Hall"), region("r2", UUID_B, "Shop")));
        assertEquals(new TreeSet<>(java.util.Arrays.asList("r1=" + UUID_A, "r2=" + UUID_B)), monitoredIds());
        JSONArray stored = new JSONArray(new String(Files.readAllBytes(
                sdk.file("valtatec_regions.json").toPath()), StandardCharsets.UTF_8));
        assertEquals("r1", stored.getJSONObject(0).getString("id"));
        assertEquals(UUID_B, stored.getJSONObject(1).getString("uuid"));

        monitor.didEnterRegion(altRegion("r1", UUID_A));
        monitor.didDetermineStateForRegion(MonitorNotifier.INSIDE, altRegion("r1", UUID_A));
        monitor.didDetermineStateForRegion(MonitorNotifier.INSIDE, altRegion("r2", UUID_B));
        // the answer removes r1 and adds r3
        List<JSONObject> events = ofType(sync(iregdef(region("r2", UUID_B, "Shop"),
                region("r3", UUID_C, "Bar"))), "evbreg");
        assertEquals(2, events.size());
        assertEquals("{\"io\":\"i\",\"uuid\":\"" + UUID_A + "\",\"rid\":\"r1\",\"name\":\"Hall\"}",
                events.get(0).toString());
        assertEquals("r2", events.get(1).getString("rid"));
        assertEquals(new TreeSet<>(java.util.Arrays.asList("r2=" + UUID_B, "r3=" + UUID_C)), monitoredIds());

        monitor.didExitRegion(altRegion("r1", UUID_A));          // no longer defined
        monitor.didEnterRegion(altRegion("rx", UUID_A));         // never defined
        monitor.didDetermineStateForRegion(MonitorNotifier.OUTSIDE, altRegion("r2", UUID_B));
        // an answer whose regions do not parse leaves the regions as they are
        events = ofType(sync(SdkTestSupport.message("iregdef", region("r4", UUID_A, "Door"))), "evbreg");
        assertEquals(1, events.size());
        assertEquals("{\"io\":\"o\",\"uuid\":\"" + UUID_B + "\",\"rid\":\"r2\",\"name\":\"Shop\"}",
                events.get(0).toString());
        assertEquals(new TreeSet<>(java.util.Arrays.asList("r2=" + UUID_B, "r3=" + UUID_C)), monitoredIds());
    }

    private static double distance;

    private void range(Region region, String uuid, int major, double metres) {
        distance = metres;
        Beacon beacon = new Beacon.Builder().setId1(uuid).setId2(String.valueOf(major)).setId3("1")
                .setTxPower(-59).setRssi(-60).build();
        ranger.didRangeBeaconsInRegion(Collections.singletonList(beacon), region);
    }

    private void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** "evbprx i I uuid/major/minor" and "evbloc i uuid/major" lines, sorted. */
    private static List<String> proximities(List<JSONObject> messages) throws Exception {
        List<String> lines = new ArrayList<>();
        for (JSONObject p : ofType(messages, "evbprx")) {
            lines.add("evbprx " + p.getString("io") + " " + p.getString("prox") + " "
                    + p.getString("uuid") + "/" + p.getInt("major") + "/" + p.getInt("minor"));
        }
        for (JSONObject p : ofType(messages, "evbloc")) {
            lines.add("evbloc " + p.getString("io") + " " + p.getString("uuid") + "/" + p.getInt("major"));
        }
        Collections.sort(lines);
        return lines;
    }

    private static List<String> sorted(String... lines) {
        List<String> list = new ArrayList<>(java.util.Arrays.asList(lines));
        Collections.sort(list);
        return list;
    }

    @Test
    public void rangedBeaconsQueueProximityAndLocationWithTwentySecondRules() throws Exception {
        Beacon.setDistanceCalculator((txPower, rssi) -> distance);
        Location fix = new Location("gps");
        fix.setLatitude(52.37);
        fix.setLongitude(4.89);
        fix.setAccuracy(12f);
        fix.setTime(System.currentTimeMillis());
        manager.gpsManager.setLastFixFromLocation(fix);
        sync(iregdef(region("r1", UUID_A, "Hall"), region("r2", UUID_B, "Shop")));
        Region r1 = altRegion("r1", UUID_A);
        Region r2 = altRegion("r2", UUID_B);

        range(r1, UUID_A, 7, 0.5);
        List<JSONObject> sent = sync();
        assertEquals(sorted("evbprx i I " + UUID_A + "/7/1", "evbprx i N " + UUID_A + "/7/1",
                "evbprx i F " + UUID_A + "/7/1", "evbloc i " + UUID_A + "/7"), proximities(sent));
        for (String type : new String[]{"evbprx", "evbloc"}) {
            JSONObject ctx = ofType(sent, type).get(0).getJSONObject("ctx");
            assertEquals("B", ctx.getString("fg"));
            assertEquals(52.37, ctx.getDouble("lat"), 1e-9);
            assertEquals(4.89, ctx.getDouble("lng"), 1e-9);
        }

        advance(10);
        range(r1, UUID_A, 7, 0.5);   // seen again within 20 s: nothing new
        monitor.didEnterRegion(r2);
        advance(21);                 // A unseen for 21 s: the next ranging leaves it
        range(r2, UUID_B, 3, 5.0);
        assertEquals(sorted("evbprx o I " + UUID_A + "/7/1", "evbprx o N " + UUID_A + "/7/1",
                "evbprx o F " + UUID_A + "/7/1", "evbloc o " + UUID_A + "/7",
                "evbprx i F " + UUID_B + "/3/1", "evbloc i " + UUID_B + "/3"), proximities(sync()));

        advance(4);
        range(r1, UUID_A, 7, 0.5);   // re-entry 4 s after leaving: ignored
        monitor.didExitRegion(r2);   // forces B out at once
        List<JSONObject> last = sync();
        assertEquals(sorted("evbprx o F " + UUID_B + "/3/1", "evbloc o " + UUID_B + "/3"), proximities(last));
        assertEquals("o", ofType(last, "evbreg").get(0).getString("io"));
    }
}
