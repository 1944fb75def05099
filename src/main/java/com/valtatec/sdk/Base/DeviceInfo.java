/*
 * Collects device, app and advertising details for the SDK, mostly read live from the Android app
 * context held by ValtatecManager, with errors turned into placeholder strings such as "?", "na"
 * or "NO SIM" rather than thrown. The device id and advertising id are cached in fields after the
 * first read. The PPID is derived from the cached device id and the package name through Cos,
 * unless Settings holds a stored one. The advertising id is loaded from Persistence or fetched on
 * a background thread, which later stores it there.
 */
package com.valtatec.sdk.Base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.ValtatecManager;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceInfo {
    private static final String TAG = "DeviceInfo";
    Logger log;
    Cos cos;
    Settings settings;
    Persistence persistence;



    private String deviceId = null;
    private volatile boolean hasAdvertisingId = false;
    private volatile String advertisingId = null;

    /**
     * Only keeps the injected collaborators; nothing is read from the device until a getter is
     * called.
     */
    @Inject
    public DeviceInfo(Logger log, Cos cos, Settings settings, Persistence persistence) {
        this.log = log;
        this.persistence = persistence;
        this.cos = cos;
        this.settings = settings;

    }

    public String getDeviceUUID() {
        // The id is read once and cached; string concatenation turns a null ANDROID_ID into the
        // text "null" after the "AN" prefix.
        if (this.deviceId == null) {
            this.deviceId = "AN" + android.provider.Settings.Secure.getString(ValtatecManager.getAppContext().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            log.d(TAG, "Device ID=" + this.deviceId);
        }
        return this.deviceId;
    }

    public String getDeviceModel() {
        return Build.MANUFACTURER
                + "." + Build.MODEL + " " + Build.BRAND;

    }

    public Point getDeviceWxH() {
        Point size = new Point();
        try {
            Context appContext = ValtatecManager.getAppContext();
            Display display = ((WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
            display.getSize(size);
            // Converts pixels to density-independent units, e.g. a width of 1080 px at density 3.0
            // gives 360; if the display cannot be read the point stays at (0,0).
            size.x = Math.round(size.x / metrics.density);
            size.y = Math.round(size.y / metrics.density);
        } catch (Exception ex) {
        }
        return size;
    }

    public int getDeviceDpi() {
        int dpi = 1;
        DisplayMetrics metrics;
        try {
            Context appContext = ValtatecManager.getAppContext();
            metrics = appContext.getResources().getDisplayMetrics();
            dpi = metrics.densityDpi;
        } catch (Exception ex) {
            // 1 marks a failed read, since a real density is never that low.
            dpi = 1;
        }
        return dpi;
    }

    public String getDeviceOrientation() {
        String sReturn = "?";
        Configuration configuration;
        try {
            Context appContext = ValtatecManager.getAppContext();
            configuration = appContext.getResources().getConfiguration();
        } catch (Exception ex) {
            return sReturn;
        }

        // Any orientation other than portrait or landscape, such as undefined, leaves "?".
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                sReturn = "port";
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                sReturn = "landsc";
                break;
        }
        return sReturn;
    }

    public String getDeviceLocale() {
        Locale locale = Locale.getDefault();
        // Only the language part is returned, e.g. "en" for an en_US locale.
        return locale.getLanguage();
    }

    public String getDeviceTimezone() {
        TimeZone tz = TimeZone.getDefault();
        return (tz.getID());
    }

    public String getDeviceOs() {
        return Build.VERSION.RELEASE;
    }

    public String getCarrier() {
        String carrier = "?";
        try {
            Context context = ValtatecManager.getAppContext();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // Empty SIM and network names give exactly "/", which is reported as "NO SIM"
                // below; if the telephony service cannot be reached, "?" is returned.
                carrier = telephonyManager.getSimOperatorName() + "/" + telephonyManager.getNetworkOperatorName();
            } catch (Exception e) {
                log.w(TAG, "getCarrier getSimOperator error: " + e.getMessage() + " falling back to networkoperatorname");
                carrier = telephonyManager.getNetworkOperatorName();
            }
        } catch (Exception e) {
            log.e(TAG, "getCarrier error:" + e.getMessage());
        }
        if (carrier.equals("/")) {
            carrier = "NO SIM";
        }
        return carrier;
    }

    public String getAppVersionName() {
        Context context = ValtatecManager.getAppContext();
        try {
            // Any lookup failure, including a missing version name lookup, yields "na".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "na";
        }
    }

    public String getAppBundleId() {
        Context context = ValtatecManager.getAppContext();

        try {
            return context.getPackageName();
        } catch (Exception e) {
            return "na";
        }
    }

    // PPID - Per Publisher ID
    // Format = Base 16 [SHA1("PPID"+deviceId+appBundleId)]
    public String getCalculatedDevicePPID() {
        // The same device and package always give the same PPID, so it is stable per app install
        // on a device but differs between apps.
        String deviceId = getDeviceUUID();
        String appBundleId = getAppBundleId();
        String seed = "PPID" + deviceId + appBundleId;
        return (cos.getSha1Hex(seed));
    }

    public String getDevicePPID() {
        // a stored PPID is only used when it has at least 32 chars
        if (settings.storedPPID.length() >= 32) {
            return settings.storedPPID;
        }
        return getCalculatedDevicePPID();
    }

    public void setDevicePPID(String ppid) {
        // The key is the Java field name in Settings, not its JSON name; Settings writes to disk
        // only when the value changes.
        settings.set("storedPPID", ppid);
    }

    public String getAppLabel() {
        Context context = ValtatecManager.getAppContext();
        String appName = "na";
        PackageManager pm = context.getPackageManager();

        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            if (ai != null) {
                // The label is a CharSequence and is cast to String; any failure leaves "na".
                appName = (String) pm.getApplicationLabel(ai);
            }
        } catch (Exception e) {
            appName = "na";
        }
        return appName;
    }

    public String getAppTargetSdk() {
        Context context = ValtatecManager.getAppContext();
        PackageManager pm = context.getPackageManager();
        int target = 0;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            if (ai != null) {
                // If no ApplicationInfo comes back, "0" is returned; an exception gives "na".
                target = ai.targetSdkVersion;
            }
        } catch (Exception e) {
            return "na";
        }
        return Integer.toString(target);
    }

    public String getLocationPermission() {
        // Before Android M, permissions are granted at install time, so "on" is reported without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ValtatecManager.getAppContext().checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) return ("off");
        }

        return ("on");
    }

    public String getIDFA() {
        // Checks the in-memory cache first, then Persistence; both fields are volatile so values
        // written by the fetch thread are seen here.
        if (hasAdvertisingId) {
            return advertisingId;
        } else {
            // Load from persistence
            String storedIDFA = persistence.load("idfa");
            if (storedIDFA != null) {
                advertisingId = storedIDFA;
                hasAdvertisingId = true;
                return advertisingId;
            }

            // No idfa stored, fetch
            getAdvertisingIDAsync();
        }
        return "?";
    }

    public void getAdvertisingIDAsync() {

        // Each call starts a new thread, so repeated calls before the first fetch finishes start
        // more than one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.AdInfo adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ValtatecManager.getAppContext());
                    // The id is assigned before the flag is set, so a reader that sees
                    // hasAdvertisingId as true also sees the id.
                    advertisingId = adInfo.getId();
                    final boolean isLAT = adInfo.isLimitAdTrackingEnabled();
                    log.w(TAG, "Found advertising ID " + advertisingId + " and limitadtracking is "+(isLAT?"true":"false"));
                    hasAdvertisingId = true;
                    persistence.store("idfa", advertisingId);
                } catch (Exception e) {
                    // On failure nothing is cached or stored, so the next getIDFA call tries
                    // again.
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
