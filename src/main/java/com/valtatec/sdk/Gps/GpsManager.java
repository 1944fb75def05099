/*
 * Keeps the device's latest accepted location fix, stores it in Settings as whole micro-degrees
 * and sends a local broadcast each time a fix is accepted. Fixes come from two places. A Timer
 * polls the fused provider's last known location through FenceManager's GoogleApiClient, first
 * after 30 s and then every 15 minutes. A network-provider listener runs while
 * monitorSignificantChanges is on. Both paths end in the synchronized setLastFixFromLocation,
 * which drops fixes that are stale or less accurate than the stored one. getLastFix falls back to
 * the persisted values while the held fix has timestamp 0, and reboot re-registers the listener
 * when location permissions flip.
 */
package com.valtatec.sdk.Gps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The constructor starts the polling Timer, so each instance built adds its own timer thread and
 * polling schedule.
 */
@Singleton
/**
 * Holds the last received location fix and periodically requests a new one.
 */
public class GpsManager
{
	@Inject
	Context context;

	@Inject
	Logger log;

	@Inject
	Settings settings;

	@Inject
	Cos cos;

	/**
	 * This is a Provider rather than a FenceManager, so FenceManager is resolved at each
	 * getLocationFix call. It is not a constructor argument and is only set by members injection
	 * after construction, which happens well before the first timer run 30 s later.
	 */
	@Inject
	Provider<FenceManager> fenceManagerProvider;

	/**
	 * Android's system location service, used only to register and remove the network-provider
	 * listener.
	 */
	private LocationManager locationManager;

	private static final String TAG = GpsManager.class.getCanonicalName();

	/**
	 * Starts as an empty GpsFix. setLastFixFromLocation replaces it with a new object, while
	 * getLastFix fills it in place from Settings as long as its timestamp is 0.
	 */
	private GpsFix lastFix = new GpsFix();

	/**
	 * Receives network-provider updates while significant-change monitoring is on. Only position
	 * changes are acted on; provider enable, disable and status callbacks do nothing.
	 */
	private final LocationListener locationListener = new LocationListener()
	{
		public void onLocationChanged(Location location)
		{
			log.i(TAG , "onLocationChanged received");
			setLastFixFromLocation(location);
		}

		public void onProviderDisabled(String provider)
		{
		}

		public void onProviderEnabled(String provider)
		{
		}

		public void onStatusChanged(String provider, int status, Bundle extras)
		{
		}
	};

	/**
	 * 30 000 ms before the first poll, giving the component time to finish members injection.
	 */
	public static final long TIMER_POSFIX_PERIOD_INITIAL = 30000 ;		// Wait 30s till first try
	/**
	 * 15 × 60 × 1000 = 900 000 ms between polls.
	 */
	public static final long TIMER_POSFIX_PERIOD = 15*60*1000 ;		// Ask location every 15 min

	private Timer posfixTimer ;
	private boolean gettingUpdates = false ;
	/**
	 * Last observed permission state, used by permissionsChanged. Both start false, so on Android
	 * M and later the first check reports a change whenever either permission is granted.
	 */
	private boolean hasFine   = false ;
	private boolean hasCoarse = false ;
	/**
	 * Whether the network listener should be registered. It stays true even when registration
	 * failed for lack of permission, which lets reboot retry later.
	 */
	private boolean monitorSignificantChanges = false ;

	/**
	 * Sets the same four fields that members injection sets again afterwards, then looks up the
	 * LocationManager and starts polling.
	 */
	@Inject
	public GpsManager(Logger log, Context context, Settings settings, Cos cos)
	{
		this.log = log;
		this.context = context;
		this.settings = settings;
		this.cos = cos;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		posfixTimer = new Timer();
		// Timer.schedule with a period runs at fixed delay on the Timer's own background thread,
		// so getLocationFix and setLastFixFromLocation run off the main thread here.
		posfixTimer.schedule(new TimerTask()
		{
			public void run()
			{
				Log.w(TAG, "posfixTimer: Get a location fix");
				getLocationFix() ;
			}
		}, TIMER_POSFIX_PERIOD_INITIAL, TIMER_POSFIX_PERIOD);
	}

	/**
	 * Acts only on a real state change, so repeated calls with the same value neither re-register
	 * nor remove the listener.
	 */
	public void monitorSignificantChanges(boolean start)
	{
		if (monitorSignificantChanges != start)
		{
			monitorSignificantChanges = start;
			if (monitorSignificantChanges)
			{
				restartSignificantChangeListener();
			} else
			{
				stopSignificantChangeListener();
			}
		}
	}

	/**
	 * Settings keeps coordinates as longs scaled by 1 000 000, so a stored lastLat of 52370216
	 * becomes 52.370216. Once a non-zero timestamp is loaded or a fix is accepted, later calls
	 * skip the reload. The live object is returned, not a copy.
	 */
	public GpsFix getLastFix()
	{
		if (lastFix.timestamp == 0)
		{
			lastFix.latitude = settings.lastLat / 1000000.0;
			lastFix.longitude = settings.lastLng / 1000000.0;
			lastFix.timestamp = settings.lastLatLngTime;
			lastFix.accuracy = settings.lastAccuracy;
		}
		return lastFix;
	}

	/**
	 * With stored time T and accuracy A, a fix is dropped if any of three tests holds. It is older
	 * than T − 120. It is older than T and its accuracy exceeds 0.8·A; for example, with A = 50 an
	 * older fix needs accuracy 40 or less. It is worse than 2·A, or 0 while A > 0, and not at
	 * least T + 60. Otherwise it is stored, persisted and broadcast. Being synchronized keeps the
	 * timer thread and the listener's main-thread callbacks from interleaving these steps.
	 */
	public synchronized void setLastFixFromLocation(Location location)
	{
		// The new fix is held locally (hiding the field) and becomes lastFix only once accepted.
		GpsFix lastFix = new GpsFix(location);

		// Ignore Fix Location when it is older (last received) than Settings location
		if (lastFix.timestamp < settings.lastLatLngTime - 120)
		{
			log.i(TAG, "Ignored location FIX because timestamp more than 2 minutes older than last");
			return;
		}

		if (lastFix.timestamp < settings.lastLatLngTime && lastFix.accuracy > settings.lastAccuracy * 0.8)
		{
			log.i(TAG, "Ignored location FIX because accuracy (" + lastFix.accuracy + ") not significant better(lower) than " + settings.lastAccuracy + " or timestamp more than 2 minutes older");
			return;
		}

		// Ignore fix when accuracy is DEGRADING
		if ((lastFix.accuracy > settings.lastAccuracy * 2
				|| (lastFix.accuracy == 0 && settings.lastAccuracy > 0))
				&& lastFix.timestamp < settings.lastLatLngTime + 60)
		{
			log.i(TAG, "Ignored location FIX because accuracy (" + lastFix.accuracy + ") is lower than " + settings.lastAccuracy + " and not much more recent");
			return;
		}

		log.w(TAG, "Location FIX: " + lastFix.toString());
		// The accepted fix replaces the field before persisting, so getLastFix already sees it
		// while Settings is being written.
		this.lastFix = lastFix;

		// Scaling by 1 000 000 and casting truncates, so longitude 4.8951234567 is stored as
		// 4895123. Accuracy is truncated to whole units.
		settings.lastLng = (long) (lastFix.longitude * 1000000.0);
		settings.lastLat = (long) (lastFix.latitude * 1000000.0);
		settings.lastLatLngTime = lastFix.timestamp;
		settings.lastAccuracy = (long) lastFix.accuracy;
		// Written once, after all four values are set, so the stored position, time and accuracy
		// always belong to the same fix.
		settings.writeToDisk();

		// --- Now signal Fix-message
		Intent localIntent = new Intent(LocalBroadcasts.EVENT_GPSFIX);    // Broadcast the success
		LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);

	}

	/**
	 * Re-registers only while monitoring is on and only when permissionsChanged sees a difference
	 * from the last check.
	 */
	public void reboot()
	{
		// Restart the listener when location permissions have changed

		if (monitorSignificantChanges)
		{
			if (permissionsChanged())
			{
				restartSignificantChangeListener();
			}
		} else
		{
			Log.i(TAG, "GPSManager not activated: no need to reshuffle fences");
		}
	}

	/**
	 * Before Android M it always returns false. It also updates hasFine and hasCoarse, so a second
	 * call with no new permission change returns false.
	 */
	private boolean permissionsChanged()
	{
		boolean restartFences = false;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{

			boolean newFine = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
			if (newFine != hasFine)
			{
				log.w(TAG, "ACCESS_FINE_LOCATION update: " + (newFine ? "Granted" : "Denied"));
				hasFine = newFine;
				restartFences = true;
			}

			boolean newCoarse = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
			if (newCoarse != hasCoarse)
			{
				log.w(TAG, "ACCESS_COARSE_LOCATION update: " + (newCoarse ? "Granted" : "Denied"));
				hasCoarse = newCoarse;
				restartFences = true;
			}
		}
		return restartFences;
	}

	/**
	 * 500 m: a move that size counts as significant.
	 */
	private static final float SIGNIFICANT_CHANGE_DISTANCE = 500 ;

	/**
	 * Uses the network provider with no minimum time and a 500 m minimum distance. A missing
	 * permission surfaces as a SecurityException, which is only logged, leaving no listener
	 * registered.
	 */
	private void restartSignificantChangeListener()
	{
		// Updates arrive on the main looper: the caller may be a worker thread without one.
		try
		{
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, SIGNIFICANT_CHANGE_DISTANCE, locationListener, Looper.getMainLooper());
			log.i(TAG, "Significant change listener started");
		}
		catch (SecurityException e)
		{
			log.w(TAG, "No location permission for the significant change listener: " + e.getMessage());
		}
	}

	private void stopSignificantChangeListener()
	{
		// Unregisters the shared listener object, so no further onLocationChanged calls reach
		// setLastFixFromLocation.
		locationManager.removeUpdates(locationListener);
	}

	/**
	 * Reads the fused provider's cached last location and does not request a new one. A null
	 * client or null location ends the call with no change. Every exception, such as a
	 * disconnected client or missing permission, is caught and logged, so it cannot escape the
	 * TimerTask and end the polling timer.
	 */
	public void getLocationFix()
	{
		try
		{
			final GoogleApiClient googleApiClient = fenceManagerProvider.get().getGoogleApiClient();

			if ( googleApiClient != null )
			{
				Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

				if (lastLocation != null)
				{
					log.i(TAG, "getLocationFix - received a new location.");
					setLastFixFromLocation(lastLocation);
				}
				else
				{
					log.i(TAG, "getLocationFix - did NOT receive a last-location.");
				}
			}
		}
		catch (Exception e)
		{
			log.e(TAG, "Couldnt get locationfix: " + e.getMessage() );
		}

	}

	public void start()
	{
	}

}
