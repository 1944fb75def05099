/*
 * Base type for campaign views, plus the factory that picks the concrete view from a type string.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ViewBase {
    private static final String TAG = ViewBase.class.getCanonicalName();

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Subclasses override this to run the view; the base version only logs an error.
     */
    public void start() {
        Log.e(TAG, "TODO! View start not implemented.");
    }

    /**
     * Matches type case-insensitively, so "URL" also yields a ViewUrl. An unknown type returns
     * null, which callers must check; type must not be null.
     */
    public static ViewBase fromJsonObject(JSONObject from, String type) {

        if (type.equalsIgnoreCase("url")) {
            return new ViewUrl(from);
        }
        if (type.equalsIgnoreCase("appevent")) {
            return new ViewAppevent(from);
        }
        Log.e(TAG, "Unknown view type: " + type);
        return null;
    }
}
