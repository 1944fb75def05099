package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Beacons.Element.MajorDef;

/**
 * Payload element for location events
 * {
 * "io":"i",           // Inside+outside=bothins
 * "major":54367,
 * "ctx":<..payload context..>
 * }
 */
public class PayloadLocationEvent implements Payload {

    @Expose
    @SerializedName("io")
    public String io;

    @Expose
    @SerializedName("uuid")
    public String uuid;

    /**
     * JSON keys come from SerializedName, not from the field names.
     */
    @Expose
    @SerializedName("major")
    public int major;

    @Expose
    @SerializedName("ctx")
    public PayloadContext payloadContext;


    @Override
    public String toString() {
        // Major and context are left out of this text.
        return "Location " + io + " uuid:" + uuid;
    }

    /**
     * Copy all relevant content from the parameter into this instane
     * @param innerDef Content to be copied
     */
    public void copyFrom(MajorDef innerDef) {
        // Only uuid and major are copied; io and payloadContext stay as they were and must be set
        // by the caller.
        this.uuid = innerDef.uuid;
        this.major = innerDef.major;
    }
}
