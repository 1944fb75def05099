package com.valtatec.sdk.Api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Singleton that turns local SDK broadcasts into queued API messages. It also decides when to run
 * a full data refresh.
 */
@Singleton
public class EventMessenger {
    private static final String TAG = EventMessenger.class.getName();

    @Inject
    Logger log;

    @Inject
    Cos cos;

    @Inject
    Context context;

    @Inject
    Settings settings;

    @Inject
    GpsManager gpsManager;

    @Inject
    FenceManager fenceManager;

    @Inject
    Provider<MessageSendDevInfo> messageSendDevInfoProvider;

    @Inject
    Provider<MessageSendAppInfo> messageSendAppInfoProvider;

    @Inject
    Provider<MessageSendPermInfo> messageSendPermInfoProvider;

    @Inject
    Provider<MessageSendAppStatus> messageSendAppStatusProvider;

    @Inject
    Provider<MessageSendDevStatus> messageSendDevStatusProvider;

    @Inject
    Provider<MessageSendGpsStatus> messageSendGpsStatusProvider;

    @Inject
    Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider;

    @Inject
    Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider;

    @Inject
    Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider;

    @Inject
    Provider<MessageSendFenceEvent> messageSendFenceEventProvider;

    @Inject
    Provider<MessageSendCustomEvent> messageSendCustomEventProvider;

    @Inject
    public EventMessenger() {
        Injector.getInstance().getComponent().inject(this);

        // Listen to local intents
        IntentFilter filter = new IntentFilter();
        // Only actions added to this filter reach the receiver below.
        filter.addAction("com.valtatec.sdk.event.activityStarted");
        filter.addAction("com.valtatec.sdk.event.bluetooth");
        filter.addAction("com.valtatec.sdk.event.gpsfix");
        filter.addAction("com.valtatec.sdk.event.proximity");
        filter.addAction("com.valtatec.sdk.event.location");
        filter.addAction("com.valtatec.sdk.event.notificationopened");
        filter.addAction("com.valtatec.sdk.event.geofence");
        filter.addAction("com.valtatec.sdk.event.customevent");
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, filter);
    }

    // Handler for the local SDK event broadcasts registered in the constructor.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread for each local broadcast matching the filter.
            switch (intent.getAction()) {
                case "com.valtatec.sdk.event.gpsfix":
                    // Only the exact string "Y" turns on sending GPS status.
                    if (settings.sendFix.equals("Y")) {
                        messageSendGpsStatusProvider.get().queue(1400L); // Wait a while
                    } else {
                        log.w(TAG, "GpsFix event received, but sendFix is off");
                    }
                    break;
                case "com.valtatec.sdk.event.bluetooth":
                    // Device status is queued with no delay; permission info is queued with a
                    // later delay.
                    messageSendDevStatusProvider.get().queue();
                    messageSendPermInfoProvider.get().queue(3000L); // Wait a while
                    break;
                case "com.valtatec.sdk.event.proximity":
                    // Enum.valueOf throws on a missing or unknown name. Unlike the customevent
                    // branch, nothing here catches it.
                    BeaconDef beacon = BeaconDef.deserialize(intent.getStringExtra("beacon"));
                    Proximity prox = Proximity.valueOf(intent.getStringExtra("proximity"));
                    InOut io = InOut.valueOf(intent.getStringExtra("io"));
                    messageSendBeaconProximityProvider.get().with(beacon, prox, io).queue(700L);
                    break;
                case "com.valtatec.sdk.event.location":
                    MajorDef location = MajorDef.deserialize(intent.getStringExtra("location"));
                    InOut io2 = InOut.valueOf(intent.getStringExtra("io"));
                    messageSendBeaconLocationProvider.get().with(location, io2).queue(700L);
                    break;
                case "com.valtatec.sdk.event.notificationopened":
                    // A missing actionid becomes 0 and is sent as the string "0".
                    int actionid = intent.getIntExtra("actionid", 0);
                    String actiontype = intent.getStringExtra("actiontype");
                    messageSendOpenNotificationProvider.get().with(actiontype, String.valueOf(actionid)).queue(700L);
                    break;
                case "com.valtatec.sdk.event.geofence":
                    // A missing fence extra becomes 0.
                    long fence = intent.getLongExtra("fence", 0);
                    InOut io3 = InOut.valueOf(intent.getStringExtra("io"));
                    messageSendFenceEventProvider.get().with(fence, io3).queue(700L);
                    break;
                case "com.valtatec.sdk.event.customevent":
                    try {
                        long eventid = intent.getLongExtra("eventid", 0);
                        // 0 is the default for a missing extra, so 0 cannot be used as an event
                        // id.
                        if (eventid == 0) {
                            log.e(TAG, "Can't send customevent: EVENT_CUSTOMEVENT_EXTRADATA_EVENTID must be set to a long value");
                            // Inside the try, break still leaves the switch, so nothing is queued.
                            break;
                        }

                        String sEventType = intent.getStringExtra("eventtype");
                        if (sEventType == null) {
                            log.e(TAG, "Can't send customevent: EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE must be set to an eventtype value (IN,OUT or ONESHOT)");
                            break;
                        }

                        // An unknown name throws here; the catch below logs it.
                        EventType eventType = EventType.valueOf(sEventType);
                        String extra = intent.getStringExtra("extra");
                        // A missing extra is sent as an empty string.
                        if (extra == null) extra = "";

                        messageSendCustomEventProvider.get().with(eventid, eventType, extra).queue(900L);
                    } catch(Exception e) {
                        log.e(TAG, "Can't send customevent: " + e.getMessage());
                    }
                    break;
                case "com.valtatec.sdk.event.activityStarted":
                    // Refresh data if the last refresh is too old
                    refresh(false);
                    // Reboot managers
                    gpsManager.reboot();
                    fenceManager.reboot();
                    break;
                case "com.valtatec.sdk.event.activityStopped":
                    break;
            }
        }
    };

    public void refresh(boolean force) {
        // Times are in seconds. Example: now 10000 and refreshTimo 3600 means a refresh runs when
        // lastRefresh < 6400.
        if (force || (settings.lastRefresh < cos.unixtime() - settings.refreshTimo)) {
            if(force) {
                log.i(TAG, "Refresh initialized because forced");
                // A forced refresh resets the stored syncver to 0 before queueing.
                settings.setLong("syncver", 0L);
            } else {
                log.i(TAG, "Refresh initialized because lastrefresh=" + settings.lastRefresh + " which is more than " + settings.refreshTimo + "s ago");
            }

            messageSendDevInfoProvider.get().queue();
            messageSendAppInfoProvider.get().queue();
            messageSendPermInfoProvider.get().queue();
            messageSendAppStatusProvider.get().queue();

            if (settings.sendFix.equals("Y")) {
                messageSendGpsStatusProvider.get().queue();
            }

            // Device status is queued with a delay, behind the undelayed info messages.
            messageSendDevStatusProvider.get().queue(3000L);

            // The stamp is taken when messages are queued, not when they are sent. A failed send
            // is not retried by refresh until the timeout passes again.
            settings.setLong("lastRefresh", cos.unixtime());
        } else {
            log.v(TAG, "Refresh skipped");
        }
    }
}
