/*
 * A campaign view that opens a web page in ViewUrlActivity. The constructor injects its
 * dependencies, then reads url and the options object from the JSON, turning options into a
 * ViewOptions through the injected Gson provider. start packs the url and any close bar settings
 * into intent extras whose keys ViewUrlActivity reads back.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONObject;

public class ViewUrl extends ViewBase {
    private static final String TAG = ViewUrl.class.getCanonicalName();

    @Inject
    Context context;

    @Inject
    Logger log;

    @Inject
    Provider<Gson> gsonFactory;

    @Expose
    @SerializedName("url")
    String url;

    @SerializedName("options")
    ViewOptions options;

    /**
     * Hook for subclasses to rewrite the URL before launch; here it returns the input unchanged.
     */
    protected String buildUrl(String inUrl) {
        return inUrl;
    }

    public void start() {
        try {
            Intent viewIntent = new Intent(context, ViewUrlActivity.class);
            // Android requires this flag when an activity is started from a context that is not an
            // Activity.
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.putExtra("url", buildUrl(this.url));
            // Without a close bar the activity uses its own defaults for title and background.
            if ((options != null) && (options.viewOptionsClosebar != null)) {
                viewIntent.putExtra("title", options.viewOptionsClosebar.title);
                viewIntent.putExtra("color", options.viewOptionsClosebar.color);
                viewIntent.putExtra("backgroundcolor",options.viewOptionsClosebar.backgroundColor);
                viewIntent.putExtra("icon", options.viewOptionsClosebar.icon);
            }
            context.startActivity(viewIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ViewUrl(JSONObject jsonObject) {
        // Injection must come first because gsonFactory is used below.
        Injector.getInstance().getComponent().inject(this);
        type = "url";
        try {
            if (jsonObject.has("url")) {
                url = jsonObject.getString("url");
            }
            if (jsonObject.has("options")) {
                JSONObject optionsJson = jsonObject.getJSONObject("options");
                options = gsonFactory.get().fromJson(optionsJson.toString(), ViewOptions.class);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ViewUrl(");
        result.append("url").append(":").append(url);
        return result.toString();
    }

}
