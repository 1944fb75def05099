/*
 * An action that shows a notification and later opens a view, both described by a JSON payload.
 * withPayload fills this same instance: Gson writes id, notification and view, then the raw "view"
 * object is rebuilt through ViewBase.fromJsonObject with the type Gson read, so view becomes the
 * concrete kind. ActionManager calls fire() to show the notification and doView() when it is
 * opened.
 */
package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Views.ViewBase;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONObject;

public class ActionNotification implements Action {
    private static final String TAG = ActionNotification.class.getName();

    @Inject public Provider<Gson> gsonProvider;
    @Inject public Logger log;

    /**
     * Stays 0 when the payload has no "id".
     */
    @SerializedName("id")
    int id;
    @SerializedName("notification")
    Notification notification;
    @SerializedName("view")
    ViewBase view;


    @Inject
    public ActionNotification(Logger log) {
        this.log = log;
    }

    /**
     * Failures are only logged; this is returned either way, so fields may be partly set or still
     * null.
     */
    public ActionNotification withPayload(String payload) {

        if (!deserialize(payload)) {
            log.e(TAG, "could not deserialize payload:" + payload);
        }

        return this;
    }

    @Override
    public void fire() {
        // show the notification
        log.w(TAG, "ActionNotification: FIRE id:" + String.valueOf(id));
        // Needs a payload that contained "notification"; otherwise the field is null here.
        notification.show(id);
    }

    @Override
    public void doView() {
        log.w(TAG, "Starting view: " + view.toString());
        view.start();
    }

    public boolean deserialize(String payload) {
        try {

            // fill this instance instead of creating a new one
            final Gson gson = new GsonBuilder()
                    .registerTypeAdapter(ActionNotification.class, new InstanceCreator<ActionNotification>() {
                        @Override public ActionNotification createInstance(Type type) {
                            return ActionNotification.this;
                        }
                    }).create();
            // The return value is ignored because it is this same instance.
            gson.fromJson(payload, ActionNotification.class);

            JSONObject obj = new JSONObject(payload);
            if (obj.has("view")) {
                JSONObject viewObject = obj.getJSONObject("view");
                // Uses the type from the view Gson just filled; if Gson left view null, the
                // dereference throws and deserialize returns false.
                ViewBase vbase = ViewBase.fromJsonObject(viewObject, view.type);
                if ( vbase != null ){
                    view = vbase;
                }
                else {
                    log.e(TAG, "Could not instantiate view " + view.type);
                }
            }

        } catch (Exception ex) {
            // Any JSON parse error or null dereference above ends here and reports false.
            log.w(TAG, "Could not read json - " + ex.getMessage());
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ActionNotification id:" + id + " notification:" + notification.toString();
    }

    @Override
    public Integer getId() {
        return this.id;
    }
}
