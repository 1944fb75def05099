/*
 * Turns a custom event into a local broadcast for the host app: sendCustomEvent logs the event,
 * packs its id, type and extra text into an Intent with the custom-event action, and sends it
 * through LocalBroadcastManager on the injected application context.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * CustomEventManager provides the Custom Event Broadcast "API"<br/>
 * Custom events are sent as local broadcasts to the user App<br/>
 *
 */
@Singleton
public class CustomEventManager {
    private static final String TAG = CustomEventManager.class.getName();

    @Inject
    Context appContext;

    @Inject
    Logger log;

    @Inject
    Cos cos;

    @Inject
    public CustomEventManager() {
        // Asks the shared Injector component to fill the injected fields of this instance, so log
        // and appContext are in place before any send.
        Injector.getInstance().getComponent().inject(this);
    }

    public void sendCustomEvent(long eventId, EventType eventtype, String extra) {
        // A null eventtype throws NullPointerException here, before any broadcast goes out.
        log.w(TAG, "Sending custom event:" + eventId + " type:" + eventtype.toString() + " extra:" + extra );

        Intent i = new Intent(LocalBroadcasts.EVENT_CUSTOMEVENT);
        i.putExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EVENTID, eventId);
        // The type travels as the enum constant name (IN, OUT, ONESHOT), not the toString value
        // (i, o, io) used in the log line, so receivers can turn it back with EventType.valueOf.
        i.putExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE, eventtype.name());
        i.putExtra(LocalBroadcasts.EVENT_CUSTOMEVENT_EXTRADATA_EXTRA, extra);

        LocalBroadcastManager.getInstance(appContext).sendBroadcast(i);
    }
}
