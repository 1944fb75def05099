/*
 * Tracks whether the host app has a started or resumed activity by counting lifecycle callbacks
 * from the Application. It sends a local broadcast when the count of started activities goes from
 * zero to one and again when it drops back to zero. The constructor registers the callbacks once,
 * and after that the two counters are the only shared state, read by appForegroundMode and
 * appIsBackground.
 */
package com.valtatec.sdk.Monitors;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityMonitor  {

    private static final String TAG = ActivityMonitor.class.getCanonicalName();

    /**
     * Count of started minus stopped activities. EVENT_ACTIVITY_STARTED fires on the step from 0
     * to 1, and EVENT_ACTIVITY_STOPPED fires on the step from 1 to 0.
     */
    private int startstopcount = 0;
    /**
     * Count of resumed minus paused activities. A value above zero means an activity is in the
     * foreground.
     */
    private int resumecount = 0;

    @Inject
    Logger log;
    @Inject
    Context appContext;


    @Inject
    public ActivityMonitor( Logger logger, Context context) {
        log = logger;
        appContext = context;
        try {
            // The cast succeeds only when the injected Context is the Application itself.
            // Otherwise the exception is caught and printed, no callbacks are registered, and both
            // counters stay at zero.
            final Application application = ((Application) context);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Field initializers run before the constructor body, so this object already exists when the
     * constructor registers it.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            resumecount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumecount--;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            log.w(TAG,">>>>>> onActivityStarted ("+  activity.getTitle() + ") " + activity.toString());
            // The check comes before the increment, so with startstopcount at 0 the first started
            // activity announces that the app has come forward.
            if( startstopcount == 0 ) {
                Intent i = new Intent( LocalBroadcasts.EVENT_ACTIVITY_STARTED );
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(i);
            }
            startstopcount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            log.w(TAG,"<<<<<< onActivityStopped ("+ activity.getTitle() + ") "+ activity.toString());
            // The check comes before the decrement, so a count of 1 means this stop leaves no
            // started activity and the app is announced as stopped.
            if( startstopcount == 1 ) {
                Intent i = new Intent( LocalBroadcasts.EVENT_ACTIVITY_STOPPED );
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(i);
            }
            startstopcount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public String appForegroundMode() {
        return (resumecount > 0) ? "A" : ( startstopcount > 0 ) ? "I" : "B" ;
    }

    public boolean appIsBackground() {
        // True only when no activity is between started and stopped. resumecount is not consulted.
        return (startstopcount == 0) ? true : false ;
    }
}
