/*
 * Runs the SDK's delayed background service: each start intent, once its delay has passed,
 * triggers one send of the injected MessageQueue on the worker thread of DelayedIntentService.
 * Failures to start or to send are logged rather than thrown.
 */
package com.valtatec.sdk.Api;

import android.content.Intent;
import android.util.Log;

import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class ApiService extends DelayedIntentService {
    final String TAG = "ApiService";

    @Inject
    MessageQueue messageQueue;

    public ApiService(String name) {
        super(name);
        // The component injects messageQueue here, so it is set before any intent can reach
        // onHandleIntent.
        Injector.getInstance().getComponent().inject(this);
    }

    public ApiService() {
        // An empty name makes the worker thread be called "DelayedIntentService[]".
        this("");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        try {
            // The base onStart reads the "delay" extra, so a null intent throws there; it is
            // caught, logged, and no message is posted.
            super.onStart(intent, startId);
        } catch (Exception e) {
            Log.e(TAG, "Cant start apiservice: " + e.getMessage());
            return;
        }

        Log.v(TAG, "Apiservice is started");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.v(TAG, "Apiservice is destroyed");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        try {
            // Every intent triggers one send whatever its extras are. Catching here lets the
            // handler go on to its stop check instead of failing on the worker thread.
            messageQueue.send();
        } catch (Exception e) {
            Log.e(TAG, "Exception in onHandleIntent: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
