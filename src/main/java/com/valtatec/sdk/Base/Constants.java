package com.valtatec.sdk.Base;

/**
 * global (and local) broadcast definitions for in beacon SDK
 */
public final class Constants {

    /**
     * Prevent instantiation for the Constants class by making the constructor private.
     *
     */
    private Constants() {
    }

    public static final String API_LEVEL = "5";
    /**
     * Exposed with an "A" prefix by Cos.getUrlEnvelope.
     */
    public static final String INB_ENV = "2.4.3";
    // Default endpoint for the online API.
    public static final String SVC_ENDPOINT = "https://mapi.sdkvendor.example";
    // Default custom settings override file name.
    public static final String SETTINGS_JSON_FILE = "inbSettings.json";

    // all notification broadcast names
    public static final class GlobalBroadcasts {
        // notification
        public static final String EVENT_ACTION_NOTIFICATION = "com.valtatec.sdk.event.actionNotification";
        public static final String EVENT_ACTION_NOTIFICATION_EXTRADATA_ACTIONID = "cosnot.id";

        private GlobalBroadcasts() {
        } // Prevent instantiation for the GlobalBroadcasts class by making the constructor private.
    }

    /**
     * generic notifications for SDK events
     */
    public static final class LocalBroadcasts {
        /**
         * an SDK action was received and processed
         */
        public static final String EVENT_APPEVENT = "com.valtatec.sdk.event.appevent";
        public static final String EVENT_APPEVENT_EXTRADATA_ARGUMENT = "data";

        /**
         * a custom event was received and processed
         */
        public static final String EVENT_CUSTOMEVENT = "com.valtatec.sdk.event.customevent";
        public static final String EVENT_CUSTOMEVENT_EXTRADATA_EXTRA = "extra";
        public static final String EVENT_CUSTOMEVENT_EXTRADATA_EVENTID = "eventid";
        public static final String EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE = "eventtype";


        /**
         * Cos.sendEventNotification builds actions as "com.valtatec.sdk.event." plus an event
         * name, so these names must keep that prefix; "gpsfix" there matches EVENT_GPSFIX.
         */
        public static final String EVENT_LOCATION = "com.valtatec.sdk.event.location";
        public static final String EVENT_GEOFENCE = "com.valtatec.sdk.event.geofence";
        public static final String EVENT_GEOFENCE_EXTRADATA_INOUT = "io";
        public static final String EVENT_GEOFENCE_EXTRADATA_FENCEID = "fence";
        public static final String EVENT_PROXIMITY = "com.valtatec.sdk.event.proximity";
        public static final String EVENT_PROXIMITY_EXTRADATA_PROXIMITY = "proximity";
        public static final String EVENT_PROXIMITY_EXTRADATA_LOCATION = "location";
        public static final String EVENT_PROXIMITY_EXTRADATA_BEACON = "beacon";
        public static final String EVENT_PROXIMITY_EXTRADATA_INOUT = "io";
        public static final String EVENT_USERINFO = "com.valtatec.sdk.event.userinfo";
        public static final String EVENT_USERINFO_EXTRADATA_SOURCE = "source";
        public static final String EVENT_USERINFO_EXTRADATA_PROPERTY = "property";

        // Bluetooth discovery service handling
        public static final String EVENT_BLUETOOTH = "com.valtatec.sdk.event.bluetooth";

        // Activity start/stop for handling foreground-service
        public static final String EVENT_ACTIVITY_STARTED = "com.valtatec.sdk.event.activityStarted";
        public static final String EVENT_ACTIVITY_STOPPED = "com.valtatec.sdk.event.activityStopped";

        // Notification clicks
        public static final String EVENT_NOTIFICATION_OPENED = "com.valtatec.sdk.event.notificationopened";
        public static final String EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONTYPE = "actiontype";
        public static final String EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONID = "actionid";

        public static final String EVENT_GPSFIX = "com.valtatec.sdk.event.gpsfix";


        private LocalBroadcasts() {
        } // Prevent instantiation for the LocalBroadcasts class by making the constructor private.
    }

    /**
     * Settings/values/setup that is passed on to the Altbeacon SDK
     */
    public static final class AltBeacon {

        /**
         * Milliseconds, as AltBeacon takes them: in the foreground each scan lasts 1.1 s with no
         * pause between scans.
         */
        public static final long DEFAULT_FOREGROUND_SCAN_PERIOD = 1100l;
        public static final long DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD = 0l;
        /**
         * In the background each scan lasts 5 s and is followed by an 80 s pause, so one cycle
         * takes 85 s.
         */
        public static final long DEFAULT_BACKGROUND_SCAN_PERIOD = 5000l;
        public static final long DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD = 80000l;

        /**
         * 30 000 ms, computed in int arithmetic and then widened to long.
         */
        public static final long INSIDE_EXPIRATION_MILLIS = 1000 * 30;


        private AltBeacon() {
        }
    }

    /**
     * Service for showing foreground-service notifications
     */
    public static final class ForegroundServiceConstants {

        /**
         * Unlike the other constants these are not final, so any code can reassign them at
         * runtime.
         */
        public static int FOREGROUND_SERVICE = 101;
        public static String STARTFOREGROUND_ACTION = "com.valtatec.sdk.foregroundservice.action.startforeground";
        public static String STOPFOREGROUND_ACTION = "com.valtatec.sdk.foregroundservice.action.stopforeground";
        public static String CHANNEL_ID= "com.valtatec.sdk.foregroundservice";
    }

    /**
     * Service for showing foreground-ApI service notifications
     */
    public static final class ForegroundedApiServiceConstants {

        /**
         * Also not final.
         */
        public static int SERVICE_ID = 1013;
        public static String CHANNEL_ID= "com.valtatec.sdk.foregroundapiservice";
    }


}
