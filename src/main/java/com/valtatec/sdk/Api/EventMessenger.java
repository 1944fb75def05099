/*
 * Turns SDK-internal local broadcasts into outgoing API messages. The constructor injects its own
 * fields and registers one receiver with LocalBroadcastManager for eight event actions. onReceive
 * reads each event's extras, fills the matching message taken from a Provider, and queues it, some
 * with a numeric argument such as 700L or 3000L. refresh queues the full set of device, app,
 * permission and status messages when it is forced or when the stored last-refresh time is older
 * than the configured timeout, and then stores the current time. The setting sendFix decides, in
 * both paths, whether GPS status is sent.
 */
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
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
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
 * Each construction registers another receiver, so one instance per component keeps every event
 * from being handled more than once.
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

    /**
     * Read for sendFix, which must be exactly "Y" for GPS status to be sent, and for lastRefresh
     * and refreshTimo, which refresh compares against cos.unixtime().
     */
    @Inject
    Settings settings;

    @Inject
    GpsManager gpsManager;

    @Inject
    FenceManager fenceManager;

    /**
     * These fields hold Providers rather than instances. get() is called at each event or refresh,
     * so every message object is taken at that moment before with(...) fills it in.
     */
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
        // Self-injection runs first because registration below reads the injected context; when
        // the class is built with a plain new, context would otherwise still be null at that
        // point.
        Injector.getInstance().getComponent().inject(this);

        // Listen to local intents
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocalBroadcasts.EVENT_ACTIVITY_STARTED);
        filter.addAction(LocalBroadcasts.EVENT_BLUETOOTH);
        filter.addAction(LocalBroadcasts.EVENT_GPSFIX);
        filter.addAction(LocalBroadcasts.EVENT_PROXIMITY);
        filter.addAction(LocalBroadcasts.EVENT_LOCATION);
        filter.addAction(LocalBroadcasts.EVENT_NOTIFICATION_OPENED);
        filter.addAction(LocalBroadcasts.EVENT_GEOFENCE);
        filter.addAction(LocalBroadcasts.EVENT_CUSTOMEVENT);
        // mMessageReceiver is declared below but is already set here, because instance field
        // initializers run before the constructor body.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, filter);
    }

    // Handler for the local SDK event broadcasts registered in the constructor.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatches on the action string. Any action with no matching case does nothing.
            switch (intent.getAction()) {
                case LocalBroadcasts.EVENT_GPSFIX:
                    // Only the exact string "Y" enables GPS status; any other value, such as "y"
                    // or "N", logs a warning and queues nothing.
                    if (settings.sendFix.equals("Y")) {
                        messageSendGpsStatusProvider.get().queue(1400L); // Wait a while
                    } else {
                        log.w(TAG, "GpsFix event received, but sendFix is off");
                    }
                    break;
                case LocalBroadcasts.EVENT_BLUETOOTH:
                    // A Bluetooth change queues device status with no argument, and permission
                    // info with 3000L.
                    messageSendDevStatusProvider.get().queue();
                    messageSendPermInfoProvider.get().queue(3000L); // Wait a while
                    break;
                case LocalBroadcasts.EVENT_PROXIMITY:
                    // The beacon and both enums arrive as strings. The beacon is rebuilt with
                    // BeaconDef.deserialize and the enums are looked up by constant name, so the
                    // sender must use exact names such as those declared in Proximity and InOut.
                    BeaconDef beacon = BeaconDef.deserialize(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_BEACON));
                    Proximity prox = Proximity.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_PROXIMITY));
                    InOut io = InOut.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_INOUT));
                    messageSendBeaconProximityProvider.get().with(beacon, prox, io).queue(700L);
                    break;
                case LocalBroadcasts.EVENT_LOCATION:
                    // The in/out value is read from the proximity event's INOUT key, so anyone
                    // sending EVENT_LOCATION must put it under that same key.
                    MajorDef location = MajorDef.deserialize(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_LOCATION));
                    InOut locationIo = InOut.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_PROXIMITY_EXTRADATA_INOUT));
                    messageSendBeaconLocationProvider.get().with(location, locationIo).queue(700L);
                    break;
                case LocalBroadcasts.EVENT_NOTIFICATION_OPENED:
                    // A missing action id reads as 0 and is sent as the string "0". Note that the
                    // action type is passed before the id.
                    int actionid = intent.getIntExtra(LocalBroadcasts.EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONID, 0);
                    String actiontype = intent.getStringExtra(LocalBroadcasts.EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONTYPE);
                    messageSendOpenNotificationProvider.get().with(actiontype, String.valueOf(actionid)).queue(700L);
                    break;
                case LocalBroadcasts.EVENT_GEOFENCE:
                    // A missing fence id reads as 0 and is still sent; only the custom event path
                    // rejects a zero id.
                    long fence = intent.getLongExtra(LocalBroadcasts.EVENT_GEOFENCE_EXTRADATA_FENCEID, 0);
                    InOut fenceIo = InOut.valueOf(intent.getStringExtra(LocalBroadcasts.EVENT_GEOFENCE_EXTRADATA_INOUT));
                    messageSendFenceEventProvider.get().with(fence, fenceIo).queue(700L);
                    break;
                case LocalBroadcasts.EVENT_CUSTOMEVENT:
                    try {
                        long eventid = intent.getLongExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EVENTID, 0);
                        // 0 is the default for an absent extra, so an id of 0 counts as unset. The
                        // break leaves the switch and nothing is queued.
                        if (eventid == 0) {
                            log.e(TAG, "Can't send customevent: EVENT_CUSTOMEVENT_EXTRADATA_EVENTID must be set to a long value");
                            break;
                        }

                        String sEventType = intent.getStringExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE);
                        if (sEventType == null) {
                            log.e(TAG, "Can't send customevent: EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE must be set to an eventtype value (IN,OUT or ONESHOT)");
                            break;
                        }

                        // valueOf throws IllegalArgumentException for any string that is not a
                        // declared constant, for example "in" instead of "IN". The catch below
                        // logs the error and nothing is queued.
                        EventType eventType = EventType.valueOf(sEventType);
                        String extra = intent.getStringExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EXTRA);
                        // An absent extra text is sent as an empty string rather than null.
                        if (extra == null) extra = "";

                        messageSendCustomEventProvider.get().with(eventid, eventType, extra).queue(900L);
                    } catch(Exception e) {
                        log.e(TAG, "Can't send customevent: " + e.getMessage());
                    }
                    break;
                case LocalBroadcasts.EVENT_ACTIVITY_STARTED:
                    // Refresh data if the last refresh is too old
                    refresh(false);
                    // Reboot managers
                    gpsManager.reboot();
                    fenceManager.reboot();
                    break;
                case LocalBroadcasts.EVENT_ACTIVITY_STOPPED:
                    break;
            }
        }
    };

    /**
     * Refreshes when force is true or lastRefresh is older than refreshTimo. Example: with
     * lastRefresh=1000 and refreshTimo=3600, now=5000 gives 1000 < 1400, so it refreshes; now=4000
     * gives 1000 < 400, which is false, so it is skipped.
     */
    public void refresh(boolean force) {
        if (force || (settings.lastRefresh < cos.unixtime() - settings.refreshTimo)) {
            if(force) {
                log.i(TAG, "Refresh initialized because forced");
                // Only a forced refresh stores 0 under "syncver", and it does so before any
                // message is queued.
                settings.setLong("syncver", 0L);
            } else {
                log.i(TAG, "Refresh initialized because lastrefresh=" + settings.lastRefresh + " which is more than " + settings.refreshTimo + "s ago");
            }

            // The four info and status messages are queued in this order with no argument.
            messageSendDevInfoProvider.get().queue();
            messageSendAppInfoProvider.get().queue();
            messageSendPermInfoProvider.get().queue();
            messageSendAppStatusProvider.get().queue();

            if (settings.sendFix.equals("Y")) {
                messageSendGpsStatusProvider.get().queue();
            }

            // Device status is queued last, with 3000L, after the optional GPS status.
            messageSendDevStatusProvider.get().queue(3000L);

            // The time is stored only when a refresh runs, so skipped calls leave the timeout
            // window where it was.
            settings.setLong("lastRefresh", cos.unixtime());
        } else {
            log.v(TAG, "Refresh skipped");
        }
    }
}
