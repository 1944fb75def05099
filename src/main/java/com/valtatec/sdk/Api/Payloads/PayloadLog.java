/*
 * Carries one log line, its level and its text, for Gson to write under the keys lvl and txt.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadLog implements Payload {
    private final static String TAG = PayloadLog.class.getCanonicalName();


    @Expose
    @SerializedName("lvl")
    String level;

    @Expose
    @SerializedName("txt")
    String logText;

    /**
     * Both values are stored as given, with no check for null or empty text.
     */
    public PayloadLog(String level, String logText) {
        this.level = level;
        this.logText = logText;
    }

}
