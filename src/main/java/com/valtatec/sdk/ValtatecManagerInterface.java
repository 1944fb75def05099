package com.valtatec.sdk;

import android.app.Activity;
import android.content.Context;

import com.valtatec.sdk.Base.VerifiedCapability;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.User.UserPropertyService;

/**
 * Implemented by ValtatecManager for API 18 and up and by ValtatecManagerOldSdk below it.
 * ValtatecManager.getInstance chooses between them.
 */
public interface ValtatecManagerInterface {
    // PUBLIC
    void setBetaServerMode();

    /**
     * Set Context of the aplication
     * REQUIRED TO CALL THIS METHOD to the ValtaTec manager can continue
     *
     * @param context
     * @return ValtatecManagerInterface
     */
    ValtatecManagerInterface setContext(Context context);

    /**
     * Set Credentials (clientID, clientSecret) to the valtatec manager
     *
     * @param ClientId
     * @param ClientSecret
     * @return
     */
    ValtatecManagerInterface setCredentials(String ClientId, String ClientSecret);

    /**
     * Returns the context set with setContext
     *
     * @return Context
     */
    Context getContext();

    /**
     * In ValtatecManager this starts the location, messaging, user, fence and GPS services. It
     * only logs an error if setContext has not run.
     */
    ValtatecManagerInterface start();

    /**
     * refresh will reconnect to BeaconServer to retrieve all the settings, get beacons and fences.
     * Server connection is done asynchronous
     */
    void refresh();

    /**
     * refreshForced will reconnect to BeaconServer to retrieve all the settings, get beacons and fences.
     * Server connection is done asynchronous
     */
    void refreshForced();

    /**
     * Trigger a custom event to the beacon server
     * @param eventId    This is the number to identify the event in the ValtaTec system.
     * @param eventType  This is an enum for your developers so you can filter what type of event you fired upon creating a custom event in the ValtaTec system.
     * @param eventLabel This is a user recognisable name you can fill in so its easier to find what custom event you’re looking at.
     */
    public void triggerCustomEvent(long eventId, EventType eventType, String eventLabel);

    // LOGGING
    /**
     * set log level
     *
     * @param logLevel - log level code
     */
    void setLogLevel(long logLevel);

    /**
     * returns log level
     *
     * @return log level
     */
    long getLogLevel();

    // IDENTIFICATION
    /**
     * manually force device PPID. Use this PPID instead of device internal ID
     *
     * @param PPID
     */
    void setPPID(String PPID);

    /**
     * returns PPID used by the Beacon Manger
     *
     * @return PPID
     */
    String getPPID();

    // USER DATA
    /**
     * Get Instance of the UserPropertyService
     *
     * @return UserPropertyService
     */
    UserPropertyService getUserPropertyService();

    /**
     * Reports whether this device can run the SDK. CAP_OK means it can; the older-SDK
     * implementation always returns CAP_SDK_TOO_OLD.
     */
    VerifiedCapability verifyCapabilities();

    /**
     * On API 23 and up, asks the given activity for coarse location when it is not yet granted.
     */
    void askPermissions(Activity activity);
}
