package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Proximity;

/**
 * Payload element for proximity events
 * {
 "io":"o",           // Inside+outside=bothins
 "major":54367,
 "minor":0,
 "prox":"U",         // immediate,near, far unknown
 "ctx":<..payload context..>
 }
 */
public class PayloadProximityEvent implements Payload {
    @Expose
    @SerializedName("io")
    public String io;

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("major")
    public int major;

    @Expose
    @SerializedName("minor")
    public int minor;

    @Expose
    @SerializedName("prox")
    public String proximityString;

    @Expose
    @SerializedName("ctx")
    public PayloadContext payloadContext;


    @Override
    public String toString() {
        // Major, minor and proximity are left out of this text.
        return "Beacon proximity " + io + " uuid:" + uuid;
    }

    /**
     * Copy all relevant content from the parameter into this instane
     * @param innerDef Content to be copied
     */
    public void copyFrom(BeaconDef innerDef, Proximity proximity) {
        // Copies identity and proximity only; io and payloadContext stay unset until the caller
        // fills them.
        this.uuid = innerDef.uuid;
        this.major = innerDef.major;
        this.minor = innerDef.minor;
        // Stores whatever Proximity.toString returns; a null proximity throws here.
        this.proximityString = proximity.toString();
    }
}
