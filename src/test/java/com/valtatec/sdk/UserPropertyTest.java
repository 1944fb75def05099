package com.valtatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valtatec.sdk.User.UserPropertyService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class UserPropertyTest {
    private SdkTestSupport sdk;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        sdk.start();
        sdk.sync(1);
    }

    /** Sends what is queued; returns the one devcustset payload sent. */
    private JSONObject sendProperties(long syncver) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sdk.workQueued());
        List<JSONObject> sent = SdkTestSupport.messages(sdk.sync(syncver));
        assertEquals("[devcustset]", SdkTestSupport.types(sent).toString());
        return sent.get(0).getJSONObject("payload");
    }

    @Test
    public void propertiesAndTagsAreSentOnceAndKeptOnDisk() throws Exception {
        UserPropertyService props = ValtatecManager.userPropertyService();
        props.putPropertyString("name", "Ann");
        props.putPropertyLong("age", 42);
        props.putPropertyDouble("score", 1.5);
        props.setTag("vip");
        props.setTag("new");
        props.resetTag("new");

        assertEquals("Ann", props.getPropertyString("name"));
        assertEquals(42, props.getPropertyLong("age"));
        assertEquals(1.5, props.getPropertyDouble("score"), 0);
        assertEquals(7, props.getPropertyLong("name", 7));
        assertEquals("x", props.getPropertyString("none", "x"));
        assertEquals(0.0, props.getPropertyDouble("none"), 0);
        assertTrue(props.hasTag("vip"));
        assertFalse(props.hasTag("new"));

        // the backend fails the first send: the next one carries the properties again
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sdk.workQueued());
        sdk.server.enqueue(new MockResponse().setResponseCode(500));
        sdk.runQueuedWork();
        sdk.takeRequest();
        List<JSONObject> retried = SdkTestSupport.messages(sdk.sync(2));
        assertEquals("[devcustset]", SdkTestSupport.types(retried).toString());
        JSONObject sent = retried.get(0).getJSONObject("payload");
        assertEquals(4, sent.length());
        assertEquals("Ann", sent.getString("name"));
        assertEquals(42, sent.getLong("age"));
        assertEquals(1.5, sent.getDouble("score"), 0);
        assertEquals("[\"vip\"]", sent.getJSONArray("tags").toString());

        props.putPropertyString("name", "Ann");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sdk.workQueued());
        props.putPropertyLong("age", 43);
        assertEquals("{\"age\":43}", sendProperties(3).toString());
        assertTrue(sdk.file("valtatec_userinfo.json").exists());

        sdk.start();
        props = ValtatecManager.userPropertyService();
        assertEquals("Ann", props.getPropertyString("name"));
        assertEquals(43, props.getPropertyLong("age"));
        assertEquals(1.5, props.getPropertyDouble("score"), 0);
        assertTrue(props.hasTag("vip"));
    }
}
