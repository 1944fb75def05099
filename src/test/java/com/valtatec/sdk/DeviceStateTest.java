/*
 * Tests how the manager reports device state. verifyCapabilities is checked against the Bluetooth
 * adapter and BLE support, and askPermissions against the coarse location grant. The tests also
 * check the messages queued when Bluetooth switches or the first activity starts. setUp declares
 * BLE support before starting the SDK. The sync helper idles the main looper and then syncs with a
 * version one above the last, so each test's syncs run 1, 2, and so on.
 */
package com.valtatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.valtatec.sdk.Base.VerifiedCapability;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** S13 verifyCapabilities, S14 askPermissions, S15 Bluetooth on/off and the app's foreground. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStateTest {
    private SdkTestSupport sdk;
    private ValtatecManager manager;
    /**
     * Last sync version used; sync() raises it before each call, so the first call sends version
     * 1.
     */
    private long syncver = 0;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        shadowOf(sdk.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        manager = (ValtatecManager) sdk.start();
    }

    private List<JSONObject> sync() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return SdkTestSupport.messages(sdk.sync(++syncver));
    }

    /**
     * Returns the payload of the first message of the given type, or null when none is present;
     * the tests use it both to read fields and to check that a type was sent.
     */
    private static JSONObject payload(List<JSONObject> messages, String type) throws Exception {
        for (JSONObject m : messages) {
            if (m.getString("type").equals(type)) return m.getJSONObject("payload");
        }
        return null;
    }

    @Test
    public void verifyCapabilitiesFollowsBluetoothState() {
        // Checks in order that an enabled adapter gives CAP_OK and a disabled one
        // CAP_BLUETOOTH_DISABLED. With BLE then removed, the result is
        // CAP_BLUETOOTH_LE_NOT_AVAILABLE even though the adapter is still disabled.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        assertEquals(VerifiedCapability.CAP_OK, manager.verifyCapabilities());
        shadowOf(adapter).setEnabled(false);
        assertEquals(VerifiedCapability.CAP_BLUETOOTH_DISABLED, manager.verifyCapabilities());
        shadowOf(sdk.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        assertEquals(VerifiedCapability.CAP_BLUETOOTH_LE_NOT_AVAILABLE, manager.verifyCapabilities());
    }

    @Test
    public void askPermissionsRequestsCoarseLocationOnlyWhenMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        manager.askPermissions(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Without the grant, exactly one permission is requested, and it is
        // ACCESS_COARSE_LOCATION.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        assertEquals(1, request.requestedPermissions.length);

        // A fresh activity is used after granting, so a request left on the first activity cannot
        // hide one made now.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(sdk.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        manager.askPermissions(other);
        assertNull(shadowOf(other).getLastRequestedPermission());
    }

    @Test
    public void bluetoothSwitchQueuesDeviceStateAndPermissions() throws Exception {
        // Sync version 1 runs before any switch, so each state change is checked in a later sync
        // of its own.
        sync();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String[] states = {"on", "off"};
        for (String state : states) {
            // The shadow adapter's state is set before the broadcast. Each switch must then give
            // both an stdevice message with btstate and a perminfo message with btp equal to on or
            // off.
            shadowOf(adapter).setEnabled(state.equals("on"));
            sdk.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(
                    BluetoothAdapter.EXTRA_STATE, state.equals("on") ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
            List<JSONObject> sent = sync();
            assertEquals(state, payload(sent, "stdevice").getString("btstate"));
            assertEquals(state, payload(sent, "perminfo").getString("btp"));
        }
    }

    @Test
    public void firstActivityStartRunsDueRefreshAndStappReportsActive() throws Exception {
        sync();
        // Zeroing lastRefresh makes a refresh due. Starting the first activity must then queue
        // stapp with fgstate A along with devinfo, appinfo, perminfo and stdevice.
        manager.settings.setLong("lastRefresh", 0L);
        Robolectric.buildActivity(Activity.class).setup();
        List<JSONObject> sent = sync();
        assertEquals("A", payload(sent, "stapp").getString("fgstate"));
        for (String type : new String[]{"devinfo", "appinfo", "perminfo", "stdevice"}) {
            assertNotNull(type, payload(sent, type));
        }
    }
}
