package com.sytaza.askme;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.valtatec.sdk.Api.JobApiServiceHost;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.SdkTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the app: a process start (fresh SDK singletons, the device id and the
 * sticky battery broadcast a device always has, then the manifest's Application, created lazily
 * by Robolectric) and the launcher activity started as Android starts it, from the manifest's MAIN/LAUNCHER filter.
 * Test classes using it carry @LazyApplication(LazyLoad.ON).
 */
public class AppTestSupport {

    /** Starts the process with the SDK's backend at baseUrl; returns the manifest's Application. */
    public static Application startProcess(String baseUrl) throws Exception {
        SdkTestSupport.resetSdk();
        Config.baseUrl = baseUrl;
        ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
        Context system = thread.getSystemContext();
        Settings.Secure.putString(system.getContentResolver(), Settings.Secure.ANDROID_ID,
                SdkTestSupport.ANDROID_ID);
        system.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 80).putExtra("scale", 100));
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the activity that the manifest names for MAIN/LAUNCHER: created, started, resumed. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the JobApiService work that the SDK queued, as the OS would; false when none was queued. */
    public static boolean runQueuedWork(Application app) {
        android.app.job.JobScheduler scheduler = app.getSystemService(android.app.job.JobScheduler.class);
        if (scheduler.getAllPendingJobs().isEmpty()) {
            return false;
        }
        scheduler.cancelAll();
        JobApiServiceHost.run(new Intent());
        return true;
    }
}
