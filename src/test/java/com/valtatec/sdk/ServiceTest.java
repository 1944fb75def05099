package com.valtatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.valtatec.sdk.Api.ApiService;
import com.valtatec.sdk.Base.ForegroundService;
import com.valtatec.sdk.Custom.EventType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private SdkTestSupport sdk;
    private ValtatecManagerInterface manager;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        manager = sdk.start();
        sdk.sync(1);
    }

    @Test
    public void foregroundServiceShowsOngoingNotificationAndStops() throws Exception {
        ForegroundService.startForegroundService(sdk.app, 1, "Scanning");
        Intent start = shadowOf(sdk.app).getNextStartedService();
        ServiceController<ForegroundService> controller =
                Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        Notification n = service.getLastForegroundNotification();
        assertEquals("Scanning", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("com.valtatec.sdk.foregroundservice", n.getChannelId());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertFalse(service.isStoppedBySelf());
        long end = System.currentTimeMillis() + 5000;
        while (!service.isStoppedBySelf() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(service.isStoppedBySelf());
        assertTrue(service.isForegroundStopped());

        controller = Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1);
        // a sticky restart after the process died brings no intent
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(null, Service.START_FLAG_RETRY, 2));
        // stopped, not started: nothing has to go to the foreground before it stops
        ForegroundService.stopForegroundService(sdk.app);
        assertNull(shadowOf(sdk.app).getNextStartedService());
        assertEquals(ForegroundService.class.getName(),
                shadowOf(sdk.app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void apiServiceSendsQueueAfterDelay() throws Exception {
        manager.triggerCustomEvent(42, EventType.IN, "door");
        shadowOf(Looper.getMainLooper()).idle();
        sdk.answer(2);
        Robolectric.buildService(ApiService.class, new Intent().putExtra("delay", 5000L))
                .create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(sdk.server.takeRequest(300, TimeUnit.MILLISECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("[evcustom]", SdkTestSupport.types(SdkTestSupport.messages(sdk.takeRequest())).toString());

        // a later start without delay sends at once; the service stays for the start still waiting
        ServiceController<ApiService> api = Robolectric.buildService(ApiService.class,
                new Intent().putExtra("delay", 5000L)).create().startCommand(0, 1);
        Looper worker = ReflectionHelpers.getField(api.get(), "mServiceLooper");
        manager.triggerCustomEvent(43, EventType.IN, "door");
        shadowOf(Looper.getMainLooper()).idle();
        sdk.answer(3);
        api.withIntent(new Intent()).startCommand(0, 2);
        assertEquals("[evcustom]", SdkTestSupport.types(SdkTestSupport.messages(sdk.takeRequest())).toString());
        shadowOf(worker).idle();
        assertFalse(shadowOf(api.get()).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        shadowOf(worker).idle();
        assertEquals(2, shadowOf(api.get()).getStopSelfId());
    }
}
