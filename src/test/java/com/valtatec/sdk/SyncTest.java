package com.valtatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;
import android.util.Log;

import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions;
import com.valtatec.sdk.Campaigns.Triggers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private static final List<String> INFO = Arrays.asList(
            "devinfo", "appinfo", "perminfo", "stapp", "stgps", "stdevice");

    private SdkTestSupport sdk;
    private ValtatecManager manager;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        manager = (ValtatecManager) sdk.start();
    }

    private List<String> sendAndTakeTypes() throws Exception {
        sdk.runQueuedWork();
        return SdkTestSupport.types(SdkTestSupport.messages(sdk.takeRequest()));
    }

    @Test
    public void startSendsInfoBatchAndRefreshRulesApply() throws Exception {
        assertTrue(sdk.workQueued());
        sdk.answer(7);
        assertEquals(INFO, sendAndTakeTypes());
        assertEquals(7, manager.settings.getLong("syncver", -1));

        manager.refresh();
        sdk.runQueuedWork();
        assertEquals(1, sdk.server.getRequestCount());

        manager.refreshForced();
        RecordedRequest again = sdk.sync(8);
        assertTrue(again.getPath().contains("&syncver=0&"));
        assertEquals(INFO, SdkTestSupport.types(SdkTestSupport.messages(again)));
    }

    @Test
    public void requestIsSignedAndCarriesSyncver() throws Exception {
        RecordedRequest first = sdk.sync(42);
        String path = first.getPath();
        String unsigned = path.substring(0, path.indexOf("&signature="));
        assertEquals("/sync/5?device=AN" + SdkTestSupport.ANDROID_ID + "&env=A2.4.3&client=" + SdkTestSupport.CLIENT_ID
                + "&syncver=0", unsigned);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(Base64.decode(SdkTestSupport.CLIENT_SECRET, Base64.URL_SAFE), "HmacSHA1"));
        byte[] sig = mac.doFinal((unsigned + first.getBody().readUtf8()).getBytes("UTF-8"));
        assertEquals(Base64.encodeToString(sig, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE),
                path.substring(path.indexOf("&signature=") + 11));

        manager.userPropertyService().putPropertyString("color", "blue");
        sdk.answer(43);
        sdk.runQueuedWork();
        assertTrue(sdk.takeRequest().getPath().contains("&syncver=42&"));
    }

    @Test
    public void failedBatchGoesBackInOrderAtTheHead() throws Exception {
        sdk.server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(INFO, sendAndTakeTypes());
        sdk.server.enqueue(new MockResponse().setBody("{\"result\":\"ERR\"}"));
        assertEquals(INFO, sendAndTakeTypes());

        manager.userPropertyService().putPropertyString("color", "blue");
        sdk.answer(1);
        List<String> expected = new ArrayList<>(INFO);
        expected.add("devcustset");
        assertEquals(expected, sendAndTakeTypes());
        assertEquals(1, manager.settings.getLong("syncver", -1));
    }

    @Test
    public void serverMessagesAreApplied() throws Exception {
        JSONArray triggers = new JSONArray().put(new JSONObject().put("id", "t1").put("blocktime", "5")
                .put("proxspec", "r").put("rid", "r1")
                .put("notify", new JSONObject().put("actiondelay", false).put("action", false))
                .put("action", new JSONObject().put("type", "appaction").put("arg", "coupon")));
        sdk.sync(1,
                SdkTestSupport.message("nosuchtype", new JSONObject().put("x", 1)),
                SdkTestSupport.message("opmode", new JSONObject().put("maxQueueItems", 2).put("sendfix", "N")),
                SdkTestSupport.message("custset", new JSONObject().put("level", "gold")),
                SdkTestSupport.message("trigdef", triggers));

        assertEquals("gold", ValtatecManager.userPropertyService().getPropertyString("level"));
        assertEquals(triggers.toString(), new String(Files.readAllBytes(
                sdk.file("valtatec_triggers.json").toPath()), "UTF-8"));
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(
                sdk.file("valtatec_settings.json").toPath()), "UTF-8"));
        assertEquals(2, stored.getLong("maxQueueItems"));
        assertEquals("N", stored.getString("sendfix"));

        // a proximity match fires the trigger: its app action reaches the app
        final List<String> appactions = new ArrayList<>();
        LocalBroadcastManager.getInstance(sdk.app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                appactions.add(intent.getStringExtra("arg"));
            }
        }, new IntentFilter("com.valtatec.sdk.event.appaction"));
        Triggers fired = ReflectionHelpers.getField(new MessageReceiveOfflineTriggerDefinitions(), "triggers");
        fired.initTriggers();
        fired.execTrigger("r", new JSONObject().put("rid", "r1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("coupon"), appactions);

        manager.refreshForced();
        for (int i = 0; i < 3; i++) {
            sdk.answer(2 + i);
        }
        assertEquals(Arrays.asList("devinfo", "appinfo"), sendAndTakeTypes());
        assertEquals(Arrays.asList("perminfo", "stapp"), sendAndTakeTypes());
        assertEquals(Arrays.asList("stdevice"), sendAndTakeTypes());
    }

    @Test
    public void logLevelAndLogForwardingFromOpmode() throws Exception {
        manager.setLogLevel(Log.DEBUG);
        assertEquals(3, manager.getLogLevel());

        sdk.sync(1, SdkTestSupport.message("opmode", new JSONObject().put("loglevmq", "warning")));

        // a new process start with loglevmq on, read from disk
        manager = (ValtatecManager) sdk.start();
        assertEquals("warning", manager.settings.logLevelMessageQueue);
        manager.log.i("SyncTest", "below");
        manager.log.w("SyncTest", "above");
        sdk.answer(2);
        sdk.runQueuedWork();
        String body = sdk.takeRequest().getBody().readUtf8();
        assertTrue(body.contains("SyncTest: above"));
        assertFalse(body.contains("SyncTest: below"));
    }

    @Test
    public void ppidIsHashedUntilALongOneIsSet() throws Exception {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        StringBuilder hex = new StringBuilder();
        for (byte b : sha1.digest(("PPIDAN" + SdkTestSupport.ANDROID_ID + sdk.app.getPackageName()).getBytes("UTF-8"))) {
            hex.append(String.format("%02X", b));
        }
        assertEquals(hex.toString(), manager.getPPID());
        manager.setPPID("0123456789abcdef0123456789abcde");
        assertEquals(hex.toString(), manager.getPPID());
        String ppid = "0123456789abcdef0123456789abcdef";
        manager.setPPID(ppid);
        assertEquals(ppid, manager.getPPID());
        assertNotEquals(ppid, hex.toString());
    }
}
