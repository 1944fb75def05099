package com.valtatec.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.valtatec.sdk.Base.VerifiedCapability;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.User.UserPropertyService;

/**
 * No-op implementation returned below API 18: every call returns at once and nothing is stored. It
 * is also its own UserPropertyService, so getUserPropertyService never returns null.
 */
public class ValtatecManagerOldSdk implements ValtatecManagerInterface, UserPropertyService {

    @Override
    public void setBetaServerMode() {
    }

    /**
     * Set Context of the aplication
     *
     * @param context
     * @return ValtatecManagerInterface
     */
    @Override
    public ValtatecManagerInterface setContext(Context context) {
        // The context is not kept, so getContext always returns null here.
        return this;
    }

    /**
     * Set Credentials (clientID, clientSecret) to the valtatec manager
     *
     * @param ClientId
     * @param ClientSecret
     * @return
     */
    @Override
    public ValtatecManagerInterface setCredentials(String ClientId, String ClientSecret) {
        return this;
    }

    /**
     * No context is kept on old SDK versions
     *
     * @return null
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public ValtatecManagerInterface start() {
        return this;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshForced() {
    }

    /**
     * Trigger a custom event to the beacon server
     *
     * @param eventId    This is the number to identify the event in the ValtaTec system.
     * @param eventType  This is an enum for your developers so you can filter what type of event you fired upon creating a custom event in the ValtaTec system.
     * @param eventLabel This is a user recognisable name you can fill in so its easier to find what custom event you’re looking at.
     */
    @Override
    public void triggerCustomEvent(long eventId, EventType eventType, String eventLabel) {
    }

    // LOGGING
    /**
     * set log level
     *
     * @param logLevel - log level code
     */
    @Override
    public void setLogLevel(long logLevel) {
    }

    /**
     * returns log level
     *
     * @return log level
     */
    @Override
    public long getLogLevel() {
        // A fixed value. setLogLevel stores nothing, so this never changes.
        return Log.VERBOSE;
    }

    // IDENTIFICATION
    /**
     * manually force device PPID. Use this PPID instead of device internal ID
     *
     * @param PPID
     */
    @Override
    public void setPPID(String PPID) {
    }

    /**
     * returns PPID used by the Beacon Manger
     *
     * @return PPID
     */
    @Override
    public String getPPID() {
        // Returns an empty string rather than null.
        return "";
    }

    /**
     * Get Instance of the UserPropertyService
     *
     * @return UserPropertyService
     */
    @Override
    public UserPropertyService getUserPropertyService() {
        // Returns itself, so property reads give defaults and property writes are dropped.
        return this;
    }

    @Override
    public String getPropertyString(String key, String defaultString) {
        // Calls that take a default return that default unchanged.
        return defaultString;
    }

    @Override
    public long getPropertyLong(String key) {
        // Calls without a default return 0, 0.0 or an empty string.
        return 0;
    }

    @Override
    public long getPropertyLong(String key, long defaultLong) {
        return defaultLong;
    }

    @Override
    public double getPropertyDouble(String key) {
        return 0.0;
    }

    @Override
    public double getPropertyDouble(String key, double defaultDouble) {
        return defaultDouble;
    }

    @Override
    public void setTag(String tag) {
    }

    @Override
    public boolean hasTag(String tag) {
        // Tags are never stored, so this is always false, even after setTag.
        return false;
    }

    @Override
    public void resetTag(String tag) {
    }

    @Override
    public boolean hasProperty(String key) {
        // Properties are never stored, so this is always false.
        return false;
    }

    @Override
    public String getPropertyString(String key) {
        return "";
    }

    @Override
    public void putPropertyString(String key, String value) {
    }

    @Override
    public void putPropertyLong(String key, long value) {
    }

    @Override
    public void putPropertyDouble(String key, double value) {
    }

    @Override
    public VerifiedCapability verifyCapabilities() {
        // The only capability this implementation ever reports.
        return VerifiedCapability.CAP_SDK_TOO_OLD;
    }

    @Override
    public void askPermissions(Activity activity) {
    }

}
