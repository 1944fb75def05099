/*
 * Tests that custom events reach the backend as evcustom messages. A direct triggerCustomEvent
 * call queues work whose next sync carries the event. Local broadcasts on the customevent action
 * that lack an event id or name no known event type queue nothing. setUp starts the SDK and runs
 * sync version 1, so each test's own sync is version 2.
 */
package com.valtatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.valtatec.sdk.Custom.EventType;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomEventTest {
    private SdkTestSupport sdk;
    private ValtatecManagerInterface manager;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        manager = sdk.start();
        sdk.sync(1);
    }

    @Test
    public void triggerCustomEventQueuesEvcustom() throws Exception {
        // ONESHOT is expected to be reported with io "io"; the numeric id 42 arrives as the string
        // "42" and the string argument as extra.
        manager.triggerCustomEvent(42, EventType.ONESHOT, "door");
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper is idled first so the work the trigger posts has been queued before the
        // check.
        assertTrue(sdk.workQueued());
        List<JSONObject> sent = SdkTestSupport.messages(sdk.sync(2));
        assertEquals(1, sent.size());
        assertEquals("evcustom", sent.get(0).getString("type"));
        JSONObject payload = sent.get(0).getJSONObject("payload");
        assertEquals("42", payload.getString("id"));
        assertEquals("io", payload.getString("io"));
        assertEquals("door", payload.getString("extra"));
        assertTrue(payload.getJSONObject("ctx").has("fg"));
    }

    @Test
    public void broadcastWithoutIdOrWithBadTypeQueuesNothing() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(sdk.app);
        String action = "com.valtatec.sdk.event.customevent";
        // Three rejected broadcasts: a type with no eventid, an eventid with no eventtype, and a
        // type name, SIDEWAYS, that the tests expect no EventType value to match.
        lbm.sendBroadcast(new Intent(action).putExtra("eventtype", "IN"));
        lbm.sendBroadcast(new Intent(action).putExtra("eventid", 5L));
        lbm.sendBroadcast(new Intent(action).putExtra("eventid", 5L).putExtra("eventtype", "SIDEWAYS"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sdk.workQueued());
    }
}
