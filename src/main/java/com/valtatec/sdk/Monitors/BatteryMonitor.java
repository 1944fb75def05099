/*
 * Reports the device's charging state and charge percentage from the sticky battery-change
 * broadcast, which the constructor reads once. Passing a null receiver to registerReceiver returns
 * the last ACTION_BATTERY_CHANGED intent without subscribing. Both getters therefore read that one
 * snapshot and do not see later changes.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.valtatec.sdk.Base.Logger.Logger;

import javax.inject.Inject;

public class BatteryMonitor {

    private static final String TAG = BatteryMonitor.class.getCanonicalName();

    @Inject
    Logger log;
    @Inject
    Context appContext;

    Intent batteryStatus = null;

    @Inject
    public BatteryMonitor(Logger logger, Context context) {
        log = logger;
        appContext = context;
        IntentFilter ifilt = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryStatus = appContext.registerReceiver(null,ifilt);
    }

    public String getBatteryPluggedState() {
        // Maps CHARGING to chg and FULL to ful. Every other status, including a missing extra read
        // as -1, maps to unp.
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "chg";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "ful";
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
            default:
                return "unp";
        }
    }

    public int getBatterylevel() {
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Scales level to a percentage, multiplying before the integer division so precision is
        // kept. For example, level 45 with scale 50 gives 4500 / 50 = 90.
        return 100 * level / scale;
    }
}
