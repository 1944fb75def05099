package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

/**
 * Custom event payload whose fields the caller sets directly; there is no constructor logic.
 */
public class PayloadCustomEvent implements Payload {

    @Expose @SerializedName("id")
    public String id;

    @Expose @SerializedName("io")
    public String io;

    /**
     * Serialized as a nested object under "ctx".
     */
    @Expose @SerializedName("ctx")
    public PayloadContext payloadContext;

    @Expose @SerializedName("extra")
    public String extra;

    /**
     * Shows only id and io, leaving out the context and extra.
     */
    @Override
    public String toString() {
        return "Custom event id:" + id + " io:" + io;
    }
}
