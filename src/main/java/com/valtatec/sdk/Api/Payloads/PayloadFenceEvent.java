/*
 * Geofence event payload whose id, io and nested context the caller sets directly before it is
 * serialized.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadFenceEvent implements Payload {

    @Expose @SerializedName("id")
    public String id;

    @Expose @SerializedName("io")
    public String io;

    @Expose @SerializedName("ctx")
    public PayloadContext payloadContext;

    /**
     * Shows only id and io, not the context.
     */
    @Override
    public String toString() {
        return "Geofence id:" + id + " io:" + io;
    }
}
