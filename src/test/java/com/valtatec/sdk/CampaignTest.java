/*
 * Tests, under Robolectric, how a backend donotify command becomes a posted notification and what
 * tapping it does. The donotify helper delivers the command in sync version 1 and reads back what
 * was posted under its id. The tap helper fires the notification's content intent, drains the main
 * looper, and returns the messages that sync version 2 then carries. Each test gets a fresh
 * SdkTestSupport started in setUp, so these two versions follow each other in every test.
 */
package com.valtatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;

import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
    /**
     * Harness rebuilt before each test; it supplies the application, the sync calls and the
     * message helpers that the tests read.
     */
    private SdkTestSupport sdk;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        sdk.start();
    }

    /** The backend commands the notification; returns what was posted under its id. */
    private Notification donotify(int id, JSONObject view) throws Exception {
        // The fields map onto the posted notification as the first test checks: body becomes the
        // title, largetext the text and alert the ticker.
        JSONObject payload = new JSONObject().put("id", id).put("view", view)
                .put("notification", new JSONObject().put("body", "Lunch deal")
                        .put("largetext", "Two for one").put("alert", "Deal"));
        sdk.sync(1, SdkTestSupport.message("donotify", payload));
        NotificationManager nm = (NotificationManager) sdk.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks the notification up by the same id the payload carried, so the test can tap the
        // one this command produced.
        return shadowOf(nm).getNotification(id);
    }

    /** Sends the tap and returns the messages then queued for the backend. */
    private List<JSONObject> tap(Notification n) throws Exception {
        // Sending the pending intent reaches the SDK's tap handling; idling the main looper lets
        // that broadcast and any work it posts run before the sync collects what was queued.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return SdkTestSupport.messages(sdk.sync(2));
    }

    @Test
    public void urlNotificationTapSendsEvnotAndOpensStyledView() throws Exception {
        // A url view with a closebar option sets both the activity's title and the action bar
        // color checked below.
        JSONObject view = new JSONObject("{\"type\":\"url\",\"url\":\"https://shop.example/deal\","
                + "\"options\":{\"closebar\":{\"title\":\"Deal\",\"backgroundColor\":\"#ffffff\"}}}");
        Notification n = donotify(7, view);
        assertEquals("Lunch deal", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Two for one", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Deal", n.tickerText.toString());
        assertEquals(R.drawable.proximity, n.getSmallIcon().getResId());
        assertEquals("resono_channel.default", n.getChannelId());

        // The tap must give exactly one evnot message, with ref N, the notification id 7 as the
        // string "7", and a ctx holding fg.
        List<JSONObject> sent = tap(n);
        assertEquals(1, sent.size());
        assertEquals("evnot", sent.get(0).getString("type"));
        JSONObject payload = sent.get(0).getJSONObject("payload");
        assertEquals("N", payload.getString("ref"));
        assertEquals("7", payload.getString("id"));
        assertTrue(payload.getJSONObject("ctx").has("fg"));

        // The tap also starts ViewUrlActivity; building the activity from that very intent shows
        // it loads the view's url.
        Intent started = shadowOf(sdk.app).getNextStartedActivity();
        assertEquals(ViewUrlActivity.class.getName(), started.getComponent().getClassName());
        ViewUrlActivity activity = Robolectric.buildActivity(ViewUrlActivity.class, started).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("https://shop.example/deal", shadowOf(web).getLastLoadedUrl());
        // The action bar container is found through the platform's own id, and its private
        // mBackground field is read by reflection because the color is set on that drawable.
        View bar = activity.getWindow().getDecorView().findViewById(
                activity.getResources().getIdentifier("action_bar_container", "id", "android"));
        assertEquals(0xffffffff, ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());
        Spanned title = (Spanned) activity.getTitle();
        assertEquals("Deal", title.toString());
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // With the white closebar background, the title text is expected to carry a black
        // foreground span.
        assertEquals(0xff000000, spans[0].getForegroundColor());
    }

    @Test
    public void appeventViewBroadcastsItsArgument() throws Exception {
        final List<String> data = new ArrayList<>();
        // Collects the data extra of every local appevent broadcast, so the test can count them
        // and read the argument.
        LocalBroadcastManager.getInstance(sdk.app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                data.add(intent.getStringExtra("data"));
            }
        }, new IntentFilter("com.valtatec.sdk.event.appevent"));
        // An appevent view makes the tap broadcast appargument locally instead of starting an
        // activity; the tap is still reported as evnot.
        Notification n = donotify(8, new JSONObject().put("type", "appevent").put("appargument", "coupon"));

        assertEquals("evnot", tap(n).get(0).getString("type"));
        assertEquals(1, data.size());
        assertEquals("coupon", data.get(0));
        assertNull(shadowOf(sdk.app).getNextStartedActivity());
    }

    @Test
    public void tapForUnknownIdDoesNothingAndOtherAppsCannotTap() throws Exception {
        donotify(7, new JSONObject().put("type", "url").put("url", "https://shop.example/deal"));
        // A tap broadcast for id 99, which was never notified, must queue no work and start no
        // activity.
        sdk.app.sendBroadcast(new Intent("com.valtatec.sdk.event.actionNotification").putExtra("cosnot.id", 99));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sdk.workQueued());
        assertNull(shadowOf(sdk.app).getNextStartedActivity());

        // the tap receiver takes only senders holding a permission that the app's signature gives
        String permission = null;
        // If several registered filters take the tap action, the permission of the last one
        // scanned is kept.
        for (ShadowApplication.Wrapper w : shadowOf(sdk.app).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction("com.valtatec.sdk.event.actionNotification")) {
                permission = w.broadcastPermission;
            }
        }
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                sdk.app.getPackageManager().getPermissionInfo(permission, 0).getProtection());
    }
}
