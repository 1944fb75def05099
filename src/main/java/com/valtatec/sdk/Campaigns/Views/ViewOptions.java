/*
 * Display options for a URL view, parsed by Gson from the options object: a bounce flag and the
 * close bar settings.
 */
package com.valtatec.sdk.Campaigns.Views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewOptions {

    @Expose
    @SerializedName("bounce")
    boolean isBounce;


    @Expose
    @SerializedName("closebar")
    ViewOptionsClosebar viewOptionsClosebar;

}
