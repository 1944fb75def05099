/*
 * Device status payload that reads battery level, plug state, orientation and Bluetooth state once
 * in its constructor and serializes them under short keys.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BatteryMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;

import javax.inject.Inject;

public class PayloadDevStatus implements Payload {

    @Expose @SerializedName("btstate")
    public String bluetoothState;
    /**
     * The "unp" initializer is always replaced by the constructor's value from BatteryMonitor.
     */
    @Expose @SerializedName("charge")
    public String chargingState = "unp";
    @Expose @SerializedName("bat")
    public int batteryLevel;
    @Expose @SerializedName("prx")
    public String proximityOnEar;
    @Expose @SerializedName("orient")
    public String orientation;

    @Inject
    public PayloadDevStatus(DeviceInfo devInfo, BluetoothManager btm, BatteryMonitor bm){
        this.batteryLevel = bm.getBatterylevel();
        this.chargingState = bm.getBatteryPluggedState();
        // Proximity is never measured; it is always the literal "?".
        this.proximityOnEar = "?";
        this.orientation = devInfo.getDeviceOrientation();
        this.bluetoothState = btm.getBluetoothState();
    }

}
