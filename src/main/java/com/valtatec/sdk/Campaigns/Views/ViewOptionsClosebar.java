/*
 * Close bar settings parsed by Gson; ViewUrl copies all four into intent extras for
 * ViewUrlActivity, which styles its action bar with them.
 */
package com.valtatec.sdk.Campaigns.Views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewOptionsClosebar {
    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("color")
    String color;

    @Expose
    @SerializedName("icon")
    String icon;

    @Expose
    @SerializedName("backgroundColor")
    String backgroundColor;

}
