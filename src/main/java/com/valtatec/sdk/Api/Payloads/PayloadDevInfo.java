/*
 * Device description payload serialized by Gson under short keys. The constructor copies
 * everything from DeviceInfo once, so an instance is a snapshot. Screen size comes from a single
 * Point, so width and height describe the same reading.
 */
package com.valtatec.sdk.Api.Payloads;

import android.graphics.Point;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.DeviceInfo;

import javax.inject.Inject;

public class PayloadDevInfo implements Payload {

    /**
     * Fixed at "a" both by this initializer and in the constructor.
     */
    @Expose @SerializedName("os")
    public String operatingSystem = "a";
    @Expose @SerializedName("hw")
    public String hardwareModel;
    @Expose @SerializedName("sw")
    public int screenWidth;
    @Expose @SerializedName("sh")
    public int screenHeight;
    @Expose @SerializedName("loc")
    public String locale;
    @Expose @SerializedName("tz")
    public String localTimeZone;
    @Expose @SerializedName("osv")
    public String osVersion;
    @Expose @SerializedName("dev")
    public String deviceId;
    @Expose @SerializedName("idfa")
    public String idfa;
    @Expose @SerializedName("fpid")
    public String fingerprintId;
    @Expose @SerializedName("carr")
    public String carrier;

    @Inject
    public PayloadDevInfo(DeviceInfo devInfo){
        Point wxh = devInfo.getDeviceWxH();
        devInfo.getDeviceDpi();
        this.operatingSystem ="a";
        this.hardwareModel = devInfo.getDeviceModel();
        // Width is the Point's x and height its y, so a 1080x1920 reading gives sw 1080 and sh
        // 1920.
        this.screenWidth = wxh.x;
        this.screenHeight = wxh.y;
        this.locale = devInfo.getDeviceLocale();
        this.localTimeZone = devInfo.getDeviceTimezone();
        this.operatingSystem = "a";
        this.osVersion = devInfo.getDeviceOs();
        this.deviceId = devInfo.getDeviceUUID();
        this.idfa = devInfo.getIDFA();
        this.fingerprintId = devInfo.getDevicePPID();
        this.carrier = devInfo.getCarrier();
    }

}
