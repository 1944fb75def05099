/*
 * Handles geofence transition intents sent by Play services through the PendingIntent built in
 * FenceManager. For an error-free ENTER or EXIT event it records the triggering location in
 * GpsManager, then broadcasts one local EVENT_GEOFENCE intent per triggering fence, carrying IN or
 * OUT and the numeric fence id. DWELL and unknown transitions are only logged. IntentService
 * handles intents one at a time on its worker thread.
 */
package com.valtatec.sdk.Gps;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GeofenceTransitionsIntentService extends IntentService {
    protected static final String TAG = "GeofenceTransitionsIS";

    public GeofenceTransitionsIntentService() {
        // The tag also names the worker thread; injection happens in the constructor, so the
        // fields are set before onHandleIntent can run.
        super(TAG);

        Injector.getInstance().getComponent().inject(this);

    }
    @Inject
    Context appContext;
    @Inject
    Logger log;
    @Inject
    GpsManager gpsManager;



    @Override
    protected void onHandleIntent(Intent intent) {

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent.hasError()) {
            log.e(TAG,"GeofencingEvent Error: " + geofencingEvent.getErrorCode());
            return;
        }


        // Built only for the log messages below.
        String touchtype = getGeofenceTransitionDetails(geofencingEvent);
        InOut entryStatus = transitionToInOut(geofencingEvent.getGeofenceTransition());

        // Null means the transition is DWELL or a value transitionToInOut does not map.
        if (entryStatus == null) {
            log.i(TAG, "GeoFence event ignored: " + touchtype);
            return;
        }

        // Get the location where the transition occurred
        Location transitionLocation = geofencingEvent.getTriggeringLocation();
        log.i(TAG,"Geofence event - received a new entry/exit location.");

        // Stored once per event, before any broadcast, however many fences triggered.
        gpsManager.setLastFixFromLocation(transitionLocation);

        for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
            String id = geofence.getRequestId();
            // Request ids come from FenceDef.getStringId in FenceManager; an id that yields 0 is
            // skipped without stopping the other fences.
            long fenceId = FenceDef.getIdFromStringId(id);
            if (fenceId == 0) {
                log.i(TAG, "GeoFence event ignored: " + touchtype);
                continue;
            }

            log.i(TAG,"GEOFENCE "+((entryStatus == InOut.IN) ? "ENTER" : "EXIT")+" for fence "+fenceId);

            Intent entryExitChangeEvent = new Intent(LocalBroadcasts.EVENT_GEOFENCE);
            // The direction is sent as the enum name, "IN" or "OUT", so receivers can rebuild it
            // with InOut.valueOf.
            entryExitChangeEvent.putExtra(LocalBroadcasts.EVENT_GEOFENCE_EXTRADATA_INOUT, entryStatus.name());
            entryExitChangeEvent.putExtra(LocalBroadcasts.EVENT_GEOFENCE_EXTRADATA_FENCEID, fenceId);
            // Local broadcasts stay inside this app's process.
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(entryExitChangeEvent);
        }
    }

    /**
     * Example: an EXIT event for request ids "a" and "b" yields "EXIT: a, b".
     */
    private static String getGeofenceTransitionDetails(GeofencingEvent event) {
        int transition = event.getGeofenceTransition();

        String transitionType = "UNKNWON";
        switch (transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                transitionType = "ENTER";
                break;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                transitionType = "DWELL";
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                transitionType = "EXIT";
                break;
        }

        List<String> ids = new ArrayList<>();
        for (Geofence geofence : event.getTriggeringGeofences()) {
            ids.add(geofence.getRequestId());
        }

        return String.format("%s: %s", transitionType,TextUtils.join(", ", ids));
    }
    /**
     * Returns null for DWELL and any other value, which the caller treats as an event to ignore.
     */
    public InOut transitionToInOut(int transition) {
        switch (transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return InOut.IN;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return null;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return InOut.OUT;
        }
        return null;
    }

}
