/*
 * Applies a settings payload received from the API: handle() deserializes it into the injected
 * Settings object and then writes it to disk.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

/**
 * Concrete type to receive new settings from the API
 */
public class MessageReceiveSettings implements MessageReceive {

    private static final String TAG = MessageReceiveSettings.class.getCanonicalName();

    @Inject
    Logger log;

    @Inject
    Settings settings;

    @Inject
    public MessageReceiveSettings(){
        Injector.getInstance().getComponent().inject(this);
    }

    @Override
    public void handle(String payload) {
        // Any exception is only printed. If deserialize fails, writeToDisk is skipped, and if the
        // write fails, the in-memory settings have already changed.
        try {
            settings.deserialize(payload);
            settings.writeToDisk();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
