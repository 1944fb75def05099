/*
 * Takes a snapshot of the device's permission state as a Gson payload when it is injected. The
 * constructor reads the location permission from DeviceInfo and derives the location authorization
 * from it. It then fixes both notification values and takes the Bluetooth value from
 * BluetoothManager.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BluetoothManager;

import javax.inject.Inject;

/**
 * Payload element for permission info
 * {
 *   "locp":"on",
 *   "locas":"AuthorizedAlways",  // or "Denied"
 *   "btp":"on",
 *   "nfyp":"on",          // Notification Permission
 *   "nfys":"AS"           // Notification Settings: Alert Style
 * }
 */

public class PayloadPermInfo implements Payload {
    /**
     * This value is derived from locationPermission in the constructor rather than read from the
     * device.
     */
    @Expose
    @SerializedName("locas")
    public String locationAuthorization;
    @Expose
    @SerializedName("locp")
    public String locationPermission;
    @Expose
    @SerializedName("nfyp")
    public String notificationPermission;
    @Expose
    @SerializedName("btp")
    public String bluetoothPermission;
    @Expose
    @SerializedName("nfys")
    public String notificationState;

    @Inject
    public PayloadPermInfo(DeviceInfo devInfo, BluetoothManager bluetoothManager) {
        locationPermission = devInfo.getLocationPermission();

        // Only the exact string "on" counts as authorized, so any other value, such as "off",
        // gives "Denied", and a null permission throws here.
        if (locationPermission.equals("on")) {
            locationAuthorization = "AuthorizedAlways";
        }
        else {
            locationAuthorization = "Denied";
        }
        // Fixed values for notification permission and state
        notificationPermission = "on";
        notificationState = "AS";

        // Check bluetooth status
        bluetoothPermission = bluetoothManager.getBluetoothState();
    }
}
