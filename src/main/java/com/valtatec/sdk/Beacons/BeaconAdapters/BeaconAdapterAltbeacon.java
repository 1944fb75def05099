/*
 * Bridges the AltBeacon library to a BeaconAdapterDelegate. init checks Bluetooth, builds the
 * beacon manager and binds to its scanning service, and the library then calls back into this
 * object. Once the service connects, this class sets scan timing, the monitor and range notifiers
 * and library logging, and hands the manager to the delegate. Region enter, exit and state
 * callbacks adjust background scan timing, start or stop ranging and report the crossing to the
 * delegate, and ranging callbacks forward each seen beacon. Every callback uses the shared manager
 * and delegate fields, so init must run, with valid Bluetooth, before any of them.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.valtatec.sdk.Base.Constants;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Inject.Injector;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.logging.LogManager;
import org.altbeacon.beacon.logging.Loggers;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.startup.BootstrapNotifier;

/**
 * The component hands out one shared instance, so the manager, power saver and delegate that init
 * sets are seen by every user of it.
 */
@Singleton
public class BeaconAdapterAltbeacon implements
        BeaconAdapter,
        BootstrapNotifier,
        RangeNotifier,
        BeaconConsumer {

    public final String TAG = "BeaconAdapterAltbeacon";
    @Inject Cos cos;
    @Inject Logger log;
    @Inject Context app;
    @Inject Settings settings;
    @Inject Triggers triggers;
    /**
     * Null until init finds a valid Bluetooth adapter; the callbacks dereference it without a
     * check.
     */
    BeaconManager beaconMgr;
    /**
     * Kept in a field so the power saver stays referenced once init creates it.
     */
    BackgroundPowerSaver backgroundPowerSaver;
    /**
     * Set by init before binding, so it is in place when the service connects and the callbacks
     * start.
     */
    BeaconAdapterDelegate delegate=null;

    @Inject
    public BeaconAdapterAltbeacon() {
        backgroundPowerSaver = null;
        beaconMgr = null;
        // Fills the @Inject fields from the shared component as soon as the object exists, so init
        // can use them however the instance was made.
        Injector.getInstance().getComponent().inject(this);
    }

    @Override
    public void init(BeaconAdapterDelegate delegate) {
        this.delegate = delegate;
        // check if bluetooth is supported + ready to use
        if(cos.hasValidBluetoothAdapter(app)) {
            // init
            log.w(TAG, "VALTATEC SDK: Bluetooth is valid. Enable valtatec");
            backgroundPowerSaver = new BackgroundPowerSaver(app);
            beaconMgr = BeaconManager.getInstanceForApplication(app);
            // The extra parser is added before bind, so it is already in the manager's list when
            // the service connects.
            beaconMgr.getBeaconParsers().add(new BeaconParser()
                    .setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));
            // Binding is asynchronous: the library later calls onBeaconServiceConnect on this
            // object and uses bindService and getApplicationContext below to reach its service.
            beaconMgr.bind(this);
            // With persistence off, the library works out each region's inside or outside state
            // again from scanning instead of restoring a saved state.
            beaconMgr.setRegionStatePersistenceEnabled(false);
        }
        else {
            log.w(TAG, "VALTATEC SDK: No valid bluetooth adapter. Skip initialisation, valtaTec is disabled");
            beaconMgr = null;
            backgroundPowerSaver = null;
        }
    }

    @Override
    public void onBeaconServiceConnect() {
        log.d(TAG, "onBeaconServiceConnect. Set Scanspeed Foreground: 1100/0 Background: 5000/80000");
        // Timing comes from Constants and is set before the notifiers are added and before the
        // delegate gets the manager, so the delegate receives it already configured.
        beaconMgr.setForegroundScanPeriod(Constants.AltBeacon.DEFAULT_FOREGROUND_SCAN_PERIOD);
        beaconMgr.setForegroundBetweenScanPeriod(Constants.AltBeacon.DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);
        beaconMgr.setBackgroundScanPeriod(Constants.AltBeacon.DEFAULT_BACKGROUND_SCAN_PERIOD);
        beaconMgr.setBackgroundBetweenScanPeriod(Constants.AltBeacon.DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);
        // This is a static setting, so it applies to the library as a whole, not just to this
        // manager instance.
        BeaconManager.setRegionExitPeriod(Constants.AltBeacon.INSIDE_EXPIRATION_MILLIS);
        beaconMgr.addMonitorNotifier(this);
        beaconMgr.addRangeNotifier(this);
        // The delegate gets the manager only after both notifiers are registered, so any region it
        // starts monitoring reports back to this object.
        delegate.serviceConnected(beaconMgr);
        // Background mode is forced only when no mode has been chosen yet, so a mode set earlier
        // is kept.
        if (beaconMgr.isBackgroundModeUninitialized()) {
            log.i(TAG, "setbackgroundmode TRUE");
            beaconMgr.setBackgroundMode(true);
        }
        // logging of the Altbeacon library has to be enabled separately, so set that here
        if (log.string2level(settings.logLevelConsole) <= Log.DEBUG) {
            LogManager.setLogger(Loggers.verboseLogger());
            LogManager.setVerboseLoggingEnabled(true);
        }
        else {
            LogManager.setLogger(Loggers.warningLogger());
            LogManager.setVerboseLoggingEnabled(false);
        }
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        // BeaconConsumer plumbing: the library binds and unbinds its service through the
        // application context of the injected context.
        app.getApplicationContext().unbindService(serviceConnection);
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        return app.getApplicationContext().bindService(intent, serviceConnection, i);
    }

    @Override
    public Context getApplicationContext() {
        return app;
    }

    @Override
    public void didEnterRegion(Region region) {
        log.d(TAG, "Got a didEnterRegion call from RegionBootstrap");
        try {
            // Below Android O, the background scan timing is raised to the foreground values and
            // ranging starts. On O and later, only the delegate is told.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                beaconMgr.setBackgroundScanPeriod(Constants.AltBeacon.DEFAULT_FOREGROUND_SCAN_PERIOD);
                beaconMgr.setBackgroundBetweenScanPeriod(Constants.AltBeacon.DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);
                beaconMgr.startRangingBeaconsInRegion(region);
            }
            // Reached only if ranging started without a RemoteException; a failure skips the
            // delegate call.
            delegate.crossedRegion(region, true);
            log.d(TAG, "Enterregion id=" + region.getUniqueId());
        } catch(RemoteException e) {

        }
    }

    @Override
    public void didExitRegion(Region region) {
        log.d(TAG, "Got a didExitRegion call from RegionBootstrap");
        try {
            // Mirror of didEnterRegion: below O, the background timing returns to its defaults and
            // ranging stops.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                beaconMgr.setBackgroundScanPeriod(Constants.AltBeacon.DEFAULT_BACKGROUND_SCAN_PERIOD);
                beaconMgr.setBackgroundBetweenScanPeriod(Constants.AltBeacon.DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);
                beaconMgr.stopRangingBeaconsInRegion(region);
            }
            delegate.crossedRegion(region,false);
            log.d(TAG, "ExitRegion id=" + region.getUniqueId());
        } catch(RemoteException e) {

        }
    }


    @Override
    public void didDetermineStateForRegion(int state, Region region) {
        // Unlike enter and exit, this method changes timing and ranging on every Android version,
        // and it treats any state other than OUTSIDE as inside. The delegate can therefore get
        // crossedRegion for one region from both this method and didEnterRegion or didExitRegion.
        if (state == MonitorNotifier.OUTSIDE) {
            log.i(TAG, "Determined OUTSIDE region:" + region.getUniqueId());
            try {
                beaconMgr.setBackgroundScanPeriod(Constants.AltBeacon.DEFAULT_BACKGROUND_SCAN_PERIOD);
                beaconMgr.setBackgroundBetweenScanPeriod(Constants.AltBeacon.DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD);
                beaconMgr.stopRangingBeaconsInRegion(region);
                delegate.crossedRegion(region,false);
                log.d(TAG, "ExitRegion id=" + region.getUniqueId());
            } catch (RemoteException e) {

            }
        } else {
            log.i(TAG, "Determined INSIDE region State:" + state + " for region:" + region.getUniqueId());
            try {
                beaconMgr.setBackgroundScanPeriod(Constants.AltBeacon.DEFAULT_FOREGROUND_SCAN_PERIOD);
                beaconMgr.setBackgroundBetweenScanPeriod(Constants.AltBeacon.DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);
                beaconMgr.startRangingBeaconsInRegion(region);
                delegate.crossedRegion(region,true);
            } catch (RemoteException e) {

            }
        }
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> foundBeacons, Region region) {
        // An empty result is ignored; otherwise each beacon is passed to the delegate in iteration
        // order.
        if(foundBeacons.size() > 0) {
            log.i(TAG, "didRangeBeaconsInRegion: saw " + foundBeacons.size() + " beacons");
            for(Beacon foundBeacon : foundBeacons) {
                delegate.beaconProxed(foundBeacon);
            }
        }
    }
}
