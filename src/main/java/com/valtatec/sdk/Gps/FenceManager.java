/*
 * Keeps the device's geofence registrations with Google Play services in step with the fence list
 * held by FenceDefinitions. start() registers this object as the definitions delegate, records the
 * current fine-location permission and connects a GoogleApiClient; once connected, onConnected
 * registers every known fence. Later definition changes arrive through fencesUpdated as removed
 * and added arrays. A newly granted permission, seen by reboot or fencesUpdated, triggers a full
 * re-add instead. Add and remove requests both report to onResult, and transitions are delivered
 * to GeofenceTransitionsIntentService through a PendingIntent.
 */
package com.valtatec.sdk.Gps;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance, so the client and the remembered permission state are process-wide; it is
 * also the callback target for connection events, Status results and fence definition changes.
 */
@Singleton
public class FenceManager implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<Status>,FenceDefinitionsDelegate {
    private final static String TAG = FenceManager.class.getCanonicalName();

    /**
     * Null until start() runs, and stays null if building the client throws; the add, remove and
     * reconnect paths all check for that.
     */
    protected GoogleApiClient mGoogleApiClient = null;

    @Inject
    public FenceManager() {
        // Fills the @Inject fields (fenceDefinitions, appContext, log) during construction, so
        // start() can use them right away.
        Injector.getInstance().getComponent().inject(this);
    }

    /**
     * Must run after injection; calling it again builds a new client and replaces the stored
     * reference.
     */
    public void start() {
        // Registered before connecting, so definition changes reach fencesUpdated; those arriving
        // before the client is connected are dropped by the add and remove guards.
        fenceDefinitions.init(this);

        // Baseline for checkPermissionChange, which acts only on a change from false to true.
        hasFinePermission = this.getPermissionState();
        try {
            mGoogleApiClient = new GoogleApiClient.Builder(appContext)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();

            // connect() is asynchronous; the outcome arrives at onConnected or onConnectionFailed.
            mGoogleApiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG,"Cant start GoogleApiClient location services: "+e.getMessage());
        }
    }
    /**
     * If permission was granted since the last check and the client exists, every fence is
     * registered again.
     */
    public void reboot() {
        this.checkPermissionChange();
    }

    /**
     * Each guard just returns, so a call made before connection or permission is lost; onConnected
     * and checkPermissionChange are the paths that later register the full set.
     */
    private void addGeofences(FenceDef[] fences) {
        try {
            if (mGoogleApiClient == null) {
                log.e(TAG, "api client missing. cant add geofences");
                return;
            }
            if (!mGoogleApiClient.isConnected()) {
                log.w(TAG, "api client not yet connected");
                return;
            }
            if (!getPermissionState()) {
                log.w(TAG, "addgeofences - do not yet have permissions");
                return;
            }

            if (fences == null) {
                log.e(TAG, "adding fences: fences == null - ignored");
                return;
            }
            if (fences.length == 0) {
                log.i(TAG, "Adding 0 geofences - ignored");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG,"Cant add Geofences: "+e.getMessage());
            return;
        }
        // Fences the Geofence builder rejects are left out, so the list can be shorter than the
        // input, even empty, which the next check handles.
        ArrayList<Geofence> geofences = geofenceListFromFences(fences);

        log.i(TAG, "Adding " + geofences.size() + " geofences");
        if (geofences.size() == 0) {
            log.i(TAG, "Adding 0 geofences - ignored");
            return;
        }

        try {
            GeofencingRequest.Builder geobuilder = new GeofencingRequest.Builder();
            // With INITIAL_TRIGGER_ENTER, a device already inside a fence when it is registered
            // gets an ENTER event straight away.
            geobuilder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
            geobuilder.addGeofences(geofences);
            GeofencingRequest fenceRequest = geobuilder.build();

            Intent intent = new Intent(appContext, GeofenceTransitionsIntentService.class);
            // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every call,
            // so all registered fences report to one service.
            PendingIntent pendingIntent = PendingIntent.getService(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // results are reported to onResult
            LocationServices.GeofencingApi
                    .addGeofences(mGoogleApiClient,fenceRequest,pendingIntent)
                    .setResultCallback(this);
        } catch (SecurityException e) {
            // Permission can be revoked between the check above and this call; the request is then
            // dropped with only a log entry.
            log.e(TAG,e.getMessage());
        }
    }
    /**
     * Removes by request id, so the ids must be built the same way as in geofenceListFromFences
     * for the registered fences to match.
     */
    private void removeGeofences(FenceDef[] fences) {
        if (mGoogleApiClient == null) {
            log.e(TAG, "api client missing. cant remove geofences");
            return;
        }
        if (!mGoogleApiClient.isConnected()) {
            log.w(TAG, "removegeofences - api client not yet connected");
            return;
        }
        if (!getPermissionState()) {
            log.w(TAG, "removegeofences - do not yet have permissions");
            return;
        }

        if (fences.length == 0) {
            log.i(TAG, "Removing 0 geofences - ignored");
            return;
        }

        ArrayList<String> fenceIds = geofenceIdListFromFences(fences);

        log.w(TAG, "remove " + fenceIds.size() + " geofences");
        try {
            // results are reported to onResult
            LocationServices.GeofencingApi
                    .removeGeofences(mGoogleApiClient,fenceIds)
                    .setResultCallback(this);
        } catch (SecurityException e) {
            log.e(TAG,e.getMessage());
        }
    }

    /**
     * Last permission state seen; only start() and checkPermissionChange write it.
     */
    protected boolean hasFinePermission = false;

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    @Inject
    FenceDefinitions fenceDefinitions;
    @Inject
    Context appContext;
    @Inject
    Logger log;

    @Override
    public void fencesUpdated(FenceDef[] removed,FenceDef[] added) {
        log.i(TAG, "Fence definition change. remove =" + removed.length + " add=" + added.length);
        if (!checkPermissionChange()) {
            this.removeGeofences(removed);
            this.addGeofences(added);
        }
    }

    /**
     * Returns true only when permission went from missing to granted and the client exists, after
     * asking for every fence to be added. Example: stored false, now granted, client built → flag
     * set true, full add, returns true; stored false, now granted, client null → the flag still
     * becomes true but it returns false.
     */
    public boolean checkPermissionChange() {
        boolean updatedPermission = this.getPermissionState();
        if (!hasFinePermission && updatedPermission) {
            hasFinePermission = updatedPermission;
            if (mGoogleApiClient != null) {
                log.w(TAG,"We now have FINE LOCATION permission. Initialize geofences");
                this.addGeofences(fenceDefinitions.getFences());
                return true;
            }
        }
        return false;
    }


    @Override
    public void onConnected(Bundle connectionHint) {
        log.w(TAG, "GoogleApiClient  connected");
        // Runs after each successful connect, including reconnects after a suspension, so the full
        // fence set is submitted every time.
        this.addGeofences(fenceDefinitions.getFences());
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        log.e(TAG, "Could not connect to GoogleApiClient:" + result.getErrorCode() + " -> " + result.toString());
    }

    @Override
    public void onConnectionSuspended(int cause) {
        if (mGoogleApiClient != null) {
            // Reconnects the same client; a successful reconnect comes back through onConnected.
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onResult(Status status) {
        // Receives the Status of both add and remove requests and only logs it; nothing is
        // retried.
        if (status.isSuccess()) {
            log.i(TAG, "Succesfully added geofences status=" + status);
        } else {
            String errorMessage;
            // Get the status code for the error and log it using a user-friendly message.
            switch (status.getStatusCode()) {
                case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                    errorMessage = "geofence_not_available";
                    break;
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                    errorMessage = "geofence_too_many_geofences";
                    break;
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                    errorMessage = "geofence_too_many_pending_intents";
                    break;
                default:
                    errorMessage = "unknown_geofence_error: " + status.getStatusCode();
            }

            log.e(TAG, "Geofence adding error: " + errorMessage);
        }
    }

    /* Private Methods */

    private boolean getPermissionState() {
        // below API 23 the permission is granted at install time
        int hasPermission = PackageManager.PERMISSION_GRANTED;
        // checkSelfPermission is only called on API 23 and later, where Context provides it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPermission = this.appContext.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return hasPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds one never-expiring circular fence per definition, watching entry and exit; the
     * request id is the fence's string id, which the transitions service turns back into a numeric
     * fence id.
     */
    private ArrayList<Geofence> geofenceListFromFences(FenceDef[] fences) {
        ArrayList<Geofence> list = new ArrayList<>();
        for(FenceDef fence : fences){
            log.d(TAG, "Adding geofence "+fence.toString());
            try {
                // Any exception from the builder is caught per fence, so one bad definition
                // doesn't stop the rest.
                list.add(new Geofence.Builder()
                        .setRequestId(fence.getStringId())
                        .setCircularRegion(fence.lat,fence.lng,(float)fence.radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT
                        ).build());
            } catch (Exception e) {
                log.e(TAG,"Could not enter geofence: "+e.getMessage());
            }
        }
        return list;
    }
    /**
     * No validation here, so every input fence yields exactly one id.
     */
    private ArrayList<String> geofenceIdListFromFences(FenceDef[] fences) {
        ArrayList<String> list = new ArrayList<>();
        for(FenceDef fence : fences) {
            log.w(TAG, "Removing geofence " + fence.toString());
            list.add(fence.getStringId());
        }
        return list;
    }
}
