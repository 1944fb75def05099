package com.valtatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.valtatec.sdk.Base.Logger.Logger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiLoggerTest {
    private SdkTestSupport sdk;
    private ValtatecManager manager;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        manager = (ValtatecManager) sdk.start();
    }

    @Test
    public void levelNamesMapToAndroidLevels() {
        Logger log = manager.log;
        String[] names = {"verbose", "debug", "info", "warning", "severe"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], log.logLevel2String(Log.VERBOSE + i));
            assertEquals(Log.VERBOSE + i, log.string2level(names[i]));
        }
        assertEquals("none", log.logLevel2String(Log.ASSERT));
        assertTrue(log.string2level("none") > Log.ERROR);
        assertTrue(log.string2level("unknown") > Log.ERROR);
    }

    @Test
    public void consoleLevelFiltersLogcat() {
        manager.settings.logLevelConsole = "warning";
        ShadowLog.clear();
        manager.log.i("LoggerTest", "quiet");
        manager.log.w("LoggerTest", "loud");
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LoggerTest")) {
            lines.add(item.msg);
        }
        assertEquals(1, lines.size());
        assertEquals("loud", lines.get(0));
    }

    @Test
    public void queueLevelFiltersLogMessagesWithoutRecursing() throws Exception {
        sdk.sync(1);

        manager.settings.logLevelMessageQueue = "warning";
        // every queued message now asks for a send, and that request itself logs a warning
        manager.settings.maxQueueLength = 0;
        manager.log.i("LoggerTest", "below");
        manager.log.w("LoggerTest", "above");
        manager.settings.logLevelMessageQueue = "none";

        List<JSONObject> sent = SdkTestSupport.messages(sdk.sync(2));
        assertEquals(1, sent.size());
        assertEquals("log", sent.get(0).getString("type"));
        assertTrue(sent.get(0).getJSONObject("payload").toString().contains("LoggerTest: above"));
        assertFalse(sent.get(0).toString().contains("below"));
    }
}
