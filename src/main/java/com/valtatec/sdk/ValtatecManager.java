package com.valtatec.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Constants;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Base.VerifiedCapability;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Inject.ApiComponent;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.User.UserPropertyAdapter;
import com.valtatec.sdk.User.UserPropertyService;

import javax.inject.Inject;

import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.json.JSONObject;

public class ValtatecManager implements ValtatecManagerInterface {
    private final static String TAG = "ValtatecManager";

    private static ValtatecManagerInterface client = null;
    private final static int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    private ApiComponent component;
    @Override
    public void setBetaServerMode() {
    }

    @Inject
    Logger log;

    @Inject
    Settings settings;

    @Inject
    Cos cos;

    @Inject
    LocationManager locationManager;

    @Inject
    EventMessenger eventMessenger;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    UserPropertyAdapter userInfo;

    @Inject
    FenceManager fenceManager;

    @Inject
    CustomEventManager customEventManager;

    @Inject
    BluetoothManager bluetoothManager;

    BackgroundPowerSaver backgroundPowerSaver;

    @Inject
    ActivityMonitor activityMonitor;

    @Inject
    GpsManager gpsManager;

    private Context context=null;

    /**
     * Private, so instances come only from getInstance.
     */
    private ValtatecManager() {
    }

    /**
     * Initialize the SDK with clientID and clientSecret.
     *
     * @param context      - Application context
     * @param ClientId     - ClientID
     * @param ClientSecret - ClientSecret
     * @return - ValtaTec client object
     */
    public static ValtatecManagerInterface initialize(final Context context, final String ClientId, final String ClientSecret) {
        // The order matters. setContext creates the component and the injected fields, and
        // setCredentials and start both read them.
        return ValtatecManager.getInstance()
                .setContext(context)
                .setCredentials(ClientId, ClientSecret)
                .start();
    }

    /**
     * @return ValtatecManagerInterface
     */
    public static ValtatecManagerInterface getInstance() {
        if (ValtatecManager.client == null) {
            // Bluetooth LE is available from API 18. Below that, a no-op implementation is
            // returned, so callers never get null.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2){
               client = new ValtatecManager();
            }
            else{
               client = new ValtatecManagerOldSdk();
            }
        }
        return ValtatecManager.client;
    }

    /**
     * @return ValtatecManagerInterface
     */
    public static ValtatecManagerInterface getSharedInstance() {
        return getInstance();
    }

    /**
     * Get Instance of the UserPropertyService
     *
     * @return UserPropertyService
     */
    public static UserPropertyService userPropertyService() {
        return getInstance().getUserPropertyService();
    }

    /**
     * get app context
     */
    public static Context getAppContext(){
        // Reads the shared field directly. Unlike getInstance, it never creates the instance.
        return client.getContext();
    }

    /**
     * Set Context of the aplication
     * REQUIRED TO CALL THIS METHOD to the ValtaTec manager can continue
     *
     * @param context
     * @return ValtatecManagerInterface
     */
    public ValtatecManagerInterface setContext(Context context) {
        // Only the first call has any effect. Later calls keep the first context and do not inject
        // again, even if they pass a different context.
        if (this.context == null){
            // A non-Application context is still accepted; only an error is logged.
            if (!(context instanceof Application)) {
                Log.e(TAG, "VALTATEC SDK: Context is not an instance of Application. ");
            }

            this.context = context;

            // The component must exist before inject runs. Until inject fills the fields, settings
            // and the other @Inject fields are null.
            Injector.getInstance().initializeApplicationComponent(this);
            Injector.getInstance().getComponent().inject(this);

            settings.initSettings();
        }
        return this;
    }

    /**
     * Set Credentials (clientID, clientSecret) to the valtatec manager
     * @param ClientId
     * @param ClientSecret
     * @return
     */
    public ValtatecManagerInterface setCredentials(String ClientId, String ClientSecret) {
        // The component exists only after setContext. Without it, the credentials are not stored
        // and only an error is logged.
        if(Injector.getInstance().getComponent() != null){
            // deviceInfo is an injected field, which is why this sits inside the component check.
            Log.w(TAG, "VALTATEC SDK: " + "initializing version:"+ Constants.INB_ENV +" " + "client:" + ClientId + " locale:" + deviceInfo.getDeviceLocale() + " Android version:"
                + Build.VERSION.RELEASE + "(SDK:" + Integer.toString(Build.VERSION.SDK_INT) + ")");
            // These are static fields, so they are shared by the whole process and the last call
            // wins.
            Config.clientId = ClientId;
            Config.clientSecret = ClientSecret;
        } else {
            Log.e(TAG, "VALTATEC SDK: Cannot setCredentials: setContext needed before setCredentials().!!!!");
            Log.e(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

        }
        return this;
    }


    @Override
    public ValtatecManagerInterface start() {
        // Without a component every manager below is null. The method then only logs, and still
        // returns this so chaining does not break.
        if(Injector.getInstance().getComponent() != null) {
            locationManager.start();
            // false is the same flag refresh() passes; refreshForced passes true.
            eventMessenger.refresh(false);
            userInfo.start();
            fenceManager.start();
            gpsManager.start();
        } else {
            Log.e(TAG, "VALTATEC SDK: Cannot initialize: setContext needed before start().!!!!");
            Log.e(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        }

        return this;

    }

    /**
     * Returns Application Context (this is used internally)
     *
     * @return App Context
     */
    public Context getApplicationContext()  {
        // Returns the application context of the object passed to setContext, not that object
        // itself.
        return this.context.getApplicationContext();
    }

    /**
     * Retrieve instance of UserPropertyService
     *
     * @return UserPropertyService
     */
    public UserPropertyService getUserPropertyService() {
        return this.userInfo;
    }

    /**
     * Set logLevel to the Beacon Manager.
     * @param logLevel - log level code
     */
    public void setLogLevel(long logLevel) {
        // log and settings are null before setContext, so this check returns early instead of
        // dereferencing them.
        if(Injector.getInstance().getComponent() == null){
            Log.e(TAG, "VALTATEC SDK: Cannot setLogLevel: setContext needed before setLogLevel().!!!!");
            Log.e(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            return;
        }
        // The level is stored under its string name. getLogLevel converts it back with
        // string2level.
        settings.set("logLevelConsole", log.logLevel2String(logLevel));
    }

    /**
     * returns log level
     * @return log level
     */
    public long getLogLevel() {
        // Needs setContext to have run first, because log and settings are injected fields.
        return (log.string2level(settings.logLevelConsole));
    }


    /**
     * manually force device PPID. Use this PPID instead of device internal ID
     *
     * @param PPID - PPID to be forced
     */
    public void setPPID(String PPID) {
        deviceInfo.setDevicePPID(PPID);
    }

    /**
     * returns PPID used by the Beacon Manger
     * @return PPID
     */
    public String getPPID(){
        return deviceInfo.getDevicePPID();
    }

    /**
     * refresh will reconnect to BeaconServer to retrieve all the settings, get beacons and fences.
     * Server connection is done asynchronous
     */
    public void refresh(){
        eventMessenger.refresh(false);
    }

    /**
     * refreshForced will reconnect to BeaconServer to retrieve all the settings, get beacons and fences.
     * Server connection is done asynchronous
     */
    public void refreshForced(){
        eventMessenger.refresh(true);
    }

    /**
     * Trigger a custom event to the beacon server
     * @param eventId    This is the number to identify the event in the ValtaTec system.
     * @param eventType  This is an enum for your developers so you can filter what type of event you fired upon creating a custom event in the ValtaTec system.
     * @param eventLabel This is a user recognisable name you can fill in so its easier to find what custom event you’re looking at.
     */
    public void triggerCustomEvent(long eventId, EventType eventType, String eventLabel) {
        customEventManager.sendCustomEvent(eventId, eventType, eventLabel);
    }

    // inner call!
    private void registerSettingsFromServer(JSONObject settings) {
        // The server settings are passed on as their JSON text and parsed by deserialize.
        this.settings.deserialize(settings.toString());
    }

    public void refreshDeviceSyncForce(boolean refresh_locations, boolean refresh_fences){
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Verifies if the valtaTec will work with current Android device/OS.
     *
     * @return BeaconManager VerifiedCapability (CAP_OK when everything is fine)
     */
    @Override
    public VerifiedCapability verifyCapabilities(){
        // If the availability check throws a RuntimeException, the result is
        // CAP_BLUETOOTH_LE_NOT_AVAILABLE instead of the exception.
        try {
            // A false result means Bluetooth is present but switched off.
            if (!locationManager.getBeaconMgr().checkAvailability()) {
                return VerifiedCapability.CAP_BLUETOOTH_DISABLED;
            }
        }
        catch (RuntimeException e){
            return VerifiedCapability.CAP_BLUETOOTH_LE_NOT_AVAILABLE;
        }
        return VerifiedCapability.CAP_OK;
    }

    @Override
    public void askPermissions(Activity activity){
        // Runtime permission requests exist only from API 23. On older versions the manifest grant
        // applies and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android M Permission check
            if ((this.context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                // The result goes to this activity's onRequestPermissionsResult with request code
                // 1.
                activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }
    }
}
