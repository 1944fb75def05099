/*
 * Copies server-sent customer properties into the user property adapter, tagged with source
 * SERVER, and then persists them. The payload text is parsed as a JSON object, each top-level key
 * is stored with its value, and the write to disk runs once after the loop.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.User.UserProperty;
import com.valtatec.sdk.User.UserPropertyAdapter;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiveCustomerProperties implements MessageReceive {
    private static final String TAG = MessageReceiveCustomerProperties.class.getCanonicalName();

    @Inject
    Provider<UserPropertyAdapter> userPropertyAdapterProvider;

    @Inject
    Logger log;

    @Inject
    public MessageReceiveCustomerProperties() {
        Injector.getInstance().getComponent().inject(this);
    }

    public void handle(String messagePayload) {
        try {
            // An exact "[]" payload, which is an empty array as the dispatcher may forward it,
            // becomes an empty object. No keys are stored, but writeToDisk still runs; any other
            // text goes to the JSONObject parser.
            JSONObject data = !messagePayload.equals("[]") ? new JSONObject(messagePayload) : new JSONObject();
            UserPropertyAdapter userPropertyAdapter = userPropertyAdapterProvider.get();
            Iterator<String> keys = data.keys();

            while(keys.hasNext()) {
                String key = keys.next();

                try {
                    // A JSONException for one key is logged and the loop moves on to the next key.
                    // For example, with {"a":1,"b":"x"} both keys are put and then one write
                    // follows.
                    userPropertyAdapter.putProperty(key, data.get(key), UserProperty.Source.SERVER);
                } catch (JSONException e) {
                    log.e(TAG, e.getMessage());
                }
            }

            userPropertyAdapter.writeToDisk();
        } catch(Exception e) {
            e.printStackTrace();
            log.e(TAG, "Cant handle customer properties: " + e.getMessage());
        }
    }
}
