/*
 * Records that a notification was opened, holding a reference, an id and the shared payload
 * context, which Gson writes as ref, id and ctx.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadOpenNotification implements Payload {

    @Expose
    @SerializedName("ref")
    public String ref;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("ctx")
    public PayloadContext payloadContext;

    @Override
    public String toString() {
        return "evnot payload ref=" + ref + " id=" + id;
    }
}
