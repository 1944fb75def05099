package com.valtatec.sdk.Api;

import android.content.Intent;

/**
 * The host's part: runs JobApiService's work with an intent, as the OS's job scheduler would.
 */
public class JobApiServiceHost {
    public static void run(Intent work) {
        new JobApiService().onHandleWork(work);
    }
}
