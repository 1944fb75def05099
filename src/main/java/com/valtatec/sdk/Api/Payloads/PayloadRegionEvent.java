package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Beacons.Element.RegionDef;

/**
 * Payload element for region events
 * {
 * "io":"i",           // Inside+outside=bothins
 * "uuid":"E2C56DB5-DFFB-48D2-B060-D0F5A71096E0",            // Complete
 * "rid":"XYZ",
 * "name":"Region X"
 * }
 */

public class PayloadRegionEvent implements Payload {

    @Expose
    @SerializedName("io")
    public String io;

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("rid")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Override
    public String toString() {
        // io and name are joined without a separator, e.g. "Beacon region iRegion X (XYZ)
        // uuid:...".
        return "Beacon region " + io + name + " (" + id + ") uuid:" + uuid;
    }

    /**
     * Copy all relevant content from the parameter into this instane
     * @param innerDef Content to be copied
     */
    public void copyFromRegion(RegionDef innerDef) {
        // io is not copied and must be set by the caller.
        this.uuid = innerDef.uuid;
        this.id = innerDef.id;
        this.name = innerDef.name;
    }


}
