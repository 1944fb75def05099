/*
 * Android Service that runs each start intent on its own HandlerThread after the number of
 * milliseconds in the intent's "delay" long extra, or at once if that extra is absent. onCreate
 * builds the thread and handler. onStart posts a delayed message and records the newest start id.
 * The handler calls the subclass's onHandleIntent and stops the service once no message is still
 * waiting. onDestroy ends the thread's looper.
 */
package com.valtatec.sdk.Api;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

public abstract class DelayedIntentService extends Service {
    final String TAG = "DelayedIntentService";

    /**
     * Written on the main thread in onCreate and read from other threads, hence volatile.
     */
    private volatile Looper mServiceLooper;
    private volatile Handler mServiceHandler;
    private String mName;
    /**
     * False by default, so onStartCommand returns START_NOT_STICKY unless a subclass enables
     * redelivery.
     */
    private boolean mRedelivery;
    /**
     * Only read or written while holding the service's monitor, the same lock the handler takes
     * before its stop check.
     */
    private int mLastStartId;

    public DelayedIntentService(String name) {
        super();
        mName = name;
    }

    public void setIntentRedelivery(boolean enabled) {
        mRedelivery = enabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("DelayedIntentService[" + mName + "]");
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new Handler(mServiceLooper) {
            @Override
            public void handleMessage(Message msg) {
                onHandleIntent((Intent)msg.obj);
                // Stops only when no start is still waiting for its delay, and stopSelf(startId)
                // with the latest start seen here keeps the service if a newer one has arrived.
                synchronized (DelayedIntentService.this) {
                    if (!hasMessages(0)) stopSelf(mLastStartId);
                }
            }
        };
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Message msg = mServiceHandler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        // Posting and recording inside this lock means the handler's hasMessages check sees the
        // new message and the new id together, never one without the other.
        synchronized (this) {
            // The delay is in milliseconds: a "delay" of 5000 hands the intent to onHandleIntent
            // about five seconds later, in due-time order with the other pending intents.
            mServiceHandler.sendMessageDelayed(msg, intent.getLongExtra("delay", 0));
            mLastStartId = startId;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // START_REDELIVER_INTENT asks the system to restart the service and resend the intent if
        // the process is killed; START_NOT_STICKY does not restart it.
        return mRedelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Quitting discards the messages still waiting, so intents whose delay has not passed are
        // never handled.
        mServiceLooper.quit();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by start intents.
        return null;
    }

    /**
     * Called on the worker thread, one intent at a time.
     */
    protected abstract void onHandleIntent(Intent intent);
}
