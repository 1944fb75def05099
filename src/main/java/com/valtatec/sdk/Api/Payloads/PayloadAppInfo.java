/*
 * Application description payload serialized by Gson, with each field written under the short key
 * in its annotation. Every value is captured once in the constructor from DeviceInfo, the static
 * Config fields and Constants, so later changes to those sources do not reach an already built
 * instance.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Constants;
import com.valtatec.sdk.Base.DeviceInfo;

import javax.inject.Inject;

public class PayloadAppInfo implements Payload {

    @Expose @SerializedName("api")
    public String api;
    @Expose @SerializedName("env")
    public String environment;
    @Expose @SerializedName("cid")
    public String clientId;
    @Expose @SerializedName("endp")
    public String endPoint;
    @Expose @SerializedName("appv")
    public String appVersion;
    @Expose @SerializedName("bunid")
    public String bundleId;
    @Expose @SerializedName("appnm")
    public String appName;
    @Expose @SerializedName("locaud")
    public String locationAlwaysUsageDescription;
    @Expose @SerializedName("locwif")
    public String locationWhenInForegroundDescription;
    @Expose @SerializedName("bgm")
    public String backgroundMode;


    @Inject
    public PayloadAppInfo(DeviceInfo devInfo){
        this.bundleId = devInfo.getAppBundleId();
        this.clientId = Config.clientId;
        this.endPoint = Config.baseUrl;
        this.appVersion = devInfo.getAppVersionName();
        this.appName = devInfo.getAppLabel();
        this.api = Constants.API_LEVEL;
        // The "A" prefix is put before the environment constant, so an INB_ENV of "X" yields "AX".
        this.environment = "A" + Constants.INB_ENV;
        // These two descriptions and backgroundMode are fixed literals, never read from the
        // device.
        this.locationAlwaysUsageDescription = "N/A";
        this.locationWhenInForegroundDescription = "N/A";
        this.backgroundMode = "none";

    }


}
