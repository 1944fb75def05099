/*
 * Stores one boolean first-launch flag in a private preferences file, using a single editor
 * created in the constructor for every write.
 */
package com.sytaza.askme.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context context;

    private static final String PREF_NAME = "askme-welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "isFirstTimeLaunch";

    @SuppressLint("CommitPrefEdits")
    public PrefManager(Context context) {
        this.context = context;
        pref = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so the app counts as on its first launch until setFirstTimeLaunch
        // stores a value.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes synchronously and blocks until the write finishes.
        editor.commit();
    }
}
