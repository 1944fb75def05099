/*
 * Fills the twelve injectable fields of a ValtatecManager from matching providers. The
 * constructor, reached through create, stores one Provider per field. injectMembers then asks each
 * provider for a value and passes it to the static inject method for that field, which assigns the
 * field directly. The static inject methods can also be called one at a time to set a single
 * field. backgroundPowerSaver and context are never touched here, because they carry no @Inject
 * annotation.
 */
package com.valtatec.sdk;

import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Calls get on each provider once per injectMembers call, so whether two managers share one object
 * depends on how that provider scopes its values.
 */
public final class ValtatecManager_MembersInjector implements MembersInjector<ValtatecManager> {
  /**
   * Every provider field is final and assigned only in the constructor, so one injector always
   * uses the same set of sources.
   */
  private final Provider<Logger> logProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserPropertyAdapter> userInfoProvider;

  private final Provider<FenceManager> fenceManagerProvider;

  private final Provider<CustomEventManager> customEventManagerProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  private final Provider<EventMessenger> eventMessengerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  /**
   * Each parameter has a distinct type, so the compiler rejects a wrong argument order. A new
   * injected field needs a parameter both here and in create.
   */
  public ValtatecManager_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Settings> settingsProvider,
      Provider<Cos> cosProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserPropertyAdapter> userInfoProvider,
      Provider<FenceManager> fenceManagerProvider,
      Provider<CustomEventManager> customEventManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<EventMessenger> eventMessengerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.logProvider = logProvider;
    this.settingsProvider = settingsProvider;
    this.cosProvider = cosProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userInfoProvider = userInfoProvider;
    this.fenceManagerProvider = fenceManagerProvider;
    this.customEventManagerProvider = customEventManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.activityMonitorProvider = activityMonitorProvider;
    this.eventMessengerProvider = eventMessengerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order and keeps no state of its
   * own.
   */
  public static MembersInjector<ValtatecManager> create(
      Provider<Logger> logProvider,
      Provider<Settings> settingsProvider,
      Provider<Cos> cosProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserPropertyAdapter> userInfoProvider,
      Provider<FenceManager> fenceManagerProvider,
      Provider<CustomEventManager> customEventManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<EventMessenger> eventMessengerProvider,
      Provider<GpsManager> gpsManagerProvider) {
      return new ValtatecManager_MembersInjector(logProvider, settingsProvider, cosProvider, locationManagerProvider, deviceInfoProvider, userInfoProvider, fenceManagerProvider, customEventManagerProvider, bluetoothManagerProvider, activityMonitorProvider, eventMessengerProvider, gpsManagerProvider);
  }

  @Override
  public void injectMembers(ValtatecManager instance) {
    // Fields are set in this fixed order, which is not the order they are declared in
    // ValtatecManager. If a provider's get throws, the fields after it stay unset. For example, a
    // failure in cosProvider leaves log and settings assigned, while locationManager through
    // gpsManager keep their previous values.
    injectLog(instance, logProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCos(instance, cosProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectFenceManager(instance, fenceManagerProvider.get());
    injectCustomEventManager(instance, customEventManagerProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectActivityMonitor(instance, activityMonitorProvider.get());
    injectEventMessenger(instance, eventMessengerProvider.get());
    injectGpsManager(instance, gpsManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the same
   * package as ValtatecManager. A null argument is stored without any check.
   */
  public static void injectLog(ValtatecManager instance, Logger log) {
    instance.log = log;
  }

  public static void injectSettings(ValtatecManager instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectCos(ValtatecManager instance, Cos cos) {
    instance.cos = cos;
  }

  public static void injectLocationManager(ValtatecManager instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectDeviceInfo(ValtatecManager instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectUserInfo(ValtatecManager instance, UserPropertyAdapter userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectFenceManager(ValtatecManager instance, FenceManager fenceManager) {
    instance.fenceManager = fenceManager;
  }

  public static void injectCustomEventManager(ValtatecManager instance, CustomEventManager customEventManager) {
    instance.customEventManager = customEventManager;
  }

  public static void injectBluetoothManager(ValtatecManager instance, BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectActivityMonitor(ValtatecManager instance, ActivityMonitor activityMonitor) {
    instance.activityMonitor = activityMonitor;
  }

  public static void injectEventMessenger(ValtatecManager instance, EventMessenger eventMessenger) {
    // eventMessenger is assigned after activityMonitor, even though ValtatecManager declares it
    // earlier.
    instance.eventMessenger = eventMessenger;
  }

  /**
   * gpsManager is the last field set by injectMembers. After a completed injectMembers call, every
   * earlier field has been assigned in that run too.
   */
  public static void injectGpsManager(ValtatecManager instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }
}
