/*
 * Routes a server JSON message to a handler chosen by its "type" string. The static table maps
 * each known type to a MessageReceive class; dispatch creates a fresh instance of that class by
 * reflection and gives it the payload as text. A payload may be a JSON object or an array, and
 * whichever one is present is turned back into a string before the handler sees it. Unknown types
 * and any exception are logged and swallowed, so dispatch never throws to its caller.
 */
package com.valtatec.sdk.Api.Messages;

import android.util.Log;

import com.valtatec.sdk.Base.Logger.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageDispatcher {
    static final String TAG = "MessageDispatcher";

    // Message types coming from the server, mapped to the class that handles their payload
    static Map<String, Class<? extends MessageReceive>> classMap = new HashMap<>();
    static {
        // Each class listed here needs a public no-argument constructor, because dispatch builds
        // handlers with newInstance.
        classMap.put("iregdef", MessageReceiveRegionDefinitions.class);
        classMap.put("fencedef", MessageReceiveGeofenceDefinitions.class);
        classMap.put("opmode", MessageReceiveSettings.class);
        classMap.put("custset", MessageReceiveCustomerProperties.class);
        classMap.put("trigdef", MessageReceiveOfflineTriggerDefinitions.class);
        classMap.put("donotify", MessageReceiveNotificationCommand.class);
    }

    Logger log;

    @Inject
    public MessageDispatcher(Logger log) {
        this.log = log;
    }

    public void dispatch(JSONObject message) {
        try {
            String type = message.getString("type");
            JSONObject jsonObjectPayload = message.optJSONObject("payload");
            JSONArray jsonArrayPayload = message.optJSONArray("payload");

            // This only logs; it does not return, so the lookup and the handler call still run.
            if ((jsonObjectPayload == null) && (jsonArrayPayload == null)) {
                log.e(TAG, "No payload found in message " + message);
            }

            Class<? extends MessageReceive> handlerClass = classMap.get(type);

            if(handlerClass!=null) {
                // A new handler is made for each message. Its constructor injects its own
                // dependencies because reflective creation goes around the injection factory.
                MessageReceive handler = handlerClass.newInstance();

                log.i(TAG, "<-- MSG: " + type + " " +
                        (jsonObjectPayload!=null ? jsonObjectPayload.toString() : "")+
                        (jsonArrayPayload!=null ? jsonArrayPayload.toString() : ""));

                // An object payload is preferred; the array text is used only when no object was
                // found.
                handler.handle(jsonObjectPayload != null ? jsonObjectPayload.toString() : jsonArrayPayload.toString());
            } else {
                Log.e(TAG, "Cant find handler for " + type + " (ignoring)");
            }
        } catch(Exception e) {
            Log.e(TAG, "Cant dispatch message " + message.toString() + " ===>" + e.getMessage());
        }
    }

    public JSONObject getLastMessage() {
        return null;
    }
}
