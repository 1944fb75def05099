/*
 * Handles offline trigger definition messages by parsing the payload as a JSON array and passing
 * it to Triggers.registerTriggersFromServer.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

import org.json.JSONArray;

public class MessageReceiveOfflineTriggerDefinitions implements MessageReceive {
    private static final String TAG = MessageReceiveOfflineTriggerDefinitions.class.getCanonicalName();

    @Inject
    Logger log;

    @Inject
    Triggers triggers;

    @Inject
    public MessageReceiveOfflineTriggerDefinitions() {
        Injector.getInstance().getComponent().inject(this);
    }

    public void handle(String messagePayload) {
        try {
            // The payload must be array text. An object payload makes the JSONArray constructor
            // throw, which is only printed, and nothing is registered.
            triggers.registerTriggersFromServer(new JSONArray(messagePayload));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
