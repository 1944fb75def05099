package com.sytaza.askme;

import android.app.Application;

import com.valtatec.sdk.ValtatecManager;

/**
 * Starts the location SDK with the app's credentials when the process starts.
 */
public class AskMeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ValtatecManager.initialize(this, getString(R.string.valtatec_client_id),
                getString(R.string.valtatec_client_secret));
    }
}
