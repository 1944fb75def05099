/*
 * Keeps a registry of actions by id and reacts when one of their notifications is opened.
 * activateAction stores an action under its id and then fires it. Later an
 * EVENT_ACTION_NOTIFICATION broadcast carrying that id reaches the receiver built in the
 * constructor. The receiver looks the action up, sends a local EVENT_NOTIFICATION_OPENED event
 * with the id and type "N", and calls doView. The receiver exists from construction on, so the map
 * is read by broadcast callbacks and written by activateAction callers.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Constants.GlobalBroadcasts;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ActionManager {
    private static final String TAG = ActionManager.class.getName();

    @Inject public Logger log;
    /**
     * Set only by field injection; the constructor leaves it null.
     */
    @Inject public Provider<Gson> gsonProvider;
    @Inject public Context appContext;

    /**
     * Filled by activateAction and read by the receiver; registering a second action with the same
     * id replaces the first.
     */
    private Map<Integer, Action> actions;
    private BroadcastReceiver mReceiver;

    @Inject
    public ActionManager(Logger log, Context appContext) {
        this.log = log;
        this.appContext = appContext;
        this.actions = new HashMap<Integer, Action>();

        // create our own broadcast receiver for valtatec view events
        IntentFilter filter = new IntentFilter();
        filter.addAction(GlobalBroadcasts.EVENT_ACTION_NOTIFICATION);

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("status");
                // A missing id extra reads as 0, which matches only an action registered under id
                // 0.
                int actionid = intent.getIntExtra(GlobalBroadcasts.EVENT_ACTION_NOTIFICATION_EXTRADATA_ACTIONID,0);
                Log.i(TAG,"ACTION_NOTIFICATION event received: "+actionid);

                // An id that was never activated, or one sent before activation, is only logged,
                // and no event or view follows.
                Action af = actions.get(actionid);
                if ( af == null){
                    Log.e(TAG, "Action "+actionid+" not found");
                }
                else {
                    // fire a global notified event
                    Intent actIntent = new Intent(LocalBroadcasts.EVENT_NOTIFICATION_OPENED);
                    actIntent.putExtra(LocalBroadcasts.EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONID,actionid);
                    actIntent.putExtra(LocalBroadcasts.EVENT_NOTIFICATION_OPENED_EXTRADATA_ACTIONTYPE,"N");
                    LocalBroadcastManager bm = LocalBroadcastManager.getInstance(ActionManager.this.appContext);
                    bm.sendBroadcast(actIntent);

                    // show the view for this action
                    af.doView();

                }
            }
        };
        // Registered on the context passed in, not through the LocalBroadcastManager used for the
        // outgoing event. Only senders holding the app's signature permission reach it, as the
        // notification's own PendingIntent does; other apps do not.
        this.appContext.registerReceiver(mReceiver, filter,
                this.appContext.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);


    }

    /**
     * The action is stored before fire() so the receiver can already resolve a notification opened
     * right after it is shown.
     */
    public void activateAction(Action action) {
        actions.put(action.getId(), action);
        action.fire();
    }

}
