/*
 * A background job that waits for an optional delay carried in its Intent, then asks the shared
 * MessageQueue to send its next batch.
 */
package com.valtatec.sdk.Api;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;
import android.util.Log;

import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class JobApiService extends JobIntentService {

    final String TAG = "JobApiService";

    @Inject
    MessageQueue messageQueue;

    static final int JOB_ID = 17220;

    /**
     * Injection happens in the constructor because the system creates the service itself. That way
     * messageQueue is set before onHandleWork can run.
     */
    public JobApiService() {
        Injector.getInstance().getComponent().inject(this);
    }

    static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, JobApiService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        try {
            // The delay is in milliseconds. A missing extra gives 0, and an interrupted sleep is
            // swallowed, so in both cases the send happens at once.
            long delay = intent.getLongExtra("delay", 0);

            if (delay > 0) try {
                Thread.sleep(delay);
            } catch (InterruptedException ignored) {
            }

            Log.w(TAG, "Enqueues messageSend now sending after delay");
            messageQueue.send(); // does the send() as a job
        } catch (Exception e) {
            Log.e(TAG, "Exception in onHandleIntent: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
