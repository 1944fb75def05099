/*
 * Builds and holds the SDK's Dagger object graph, then fills the fields of objects that the rest
 * of the SDK creates itself. The Builder takes an ApiContextModule, and the private constructor
 * runs initialize once to create every provider in dependency order. Providers wrapped in
 * DoubleCheck build their object on the first get() and return that same object for the life of
 * this component, while bare factories build a new object on every get(). Three dependency cycles,
 * around Logger, GpsManager and BluetoothManager, are closed with DelegateFactory placeholders
 * that are pointed at the real scoped providers before initialize returns. Each public inject
 * overload forwards to a private method that passes either a resolved instance or the provider
 * itself to the matching MembersInjector, so some targets get their dependencies at injection time
 * and others only when they call get().
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Api.ApiService;
import com.valtatec.sdk.Api.ApiService_MembersInjector;
import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Api.EventMessenger_Factory;
import com.valtatec.sdk.Api.EventMessenger_MembersInjector;
import com.valtatec.sdk.Api.JobApiService;
import com.valtatec.sdk.Api.JobApiService_MembersInjector;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.MessageQueue_Factory;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageDispatcher_Factory;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Api.Messages.MessageSendLog_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendLog_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadContext_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo_Factory;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Cos_Factory;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.DeviceInfo_Factory;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Base.Logger.MultiLogger_MembersInjector;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Base.Settings_Factory;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon_MembersInjector;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.BeaconDef_MembersInjector;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.Element.MajorDef_MembersInjector;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Beacons.LocationManager_Factory;
import com.valtatec.sdk.Beacons.LocationManager_MembersInjector;
import com.valtatec.sdk.Beacons.MonitoredRegions;
import com.valtatec.sdk.Beacons.MonitoredRegions_Factory;
import com.valtatec.sdk.Beacons.RangeEvent;
import com.valtatec.sdk.Beacons.RangeEvent_Factory;
import com.valtatec.sdk.Beacons.RegionEvent;
import com.valtatec.sdk.Beacons.RegionEvent_Factory;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager_Factory;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification_Factory;
import com.valtatec.sdk.Campaigns.Actions.Notification;
import com.valtatec.sdk.Campaigns.Actions.Notification_MembersInjector;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Campaigns.Triggers_Factory;
import com.valtatec.sdk.Campaigns.Triggers_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewUrl;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewUrl_MembersInjector;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Custom.CustomEventManager_Factory;
import com.valtatec.sdk.Custom.CustomEventManager_MembersInjector;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.FenceDefinitions_Factory;
import com.valtatec.sdk.Gps.FenceDefinitions_MembersInjector;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.FenceManager_Factory;
import com.valtatec.sdk.Gps.FenceManager_MembersInjector;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService_MembersInjector;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.GpsManager_Factory;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.ValtatecManager_MembersInjector;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.ActivityMonitor_Factory;
import com.valtatec.sdk.Monitors.BatteryMonitor_Factory;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.Monitors.BluetoothManager_Factory;
import com.valtatec.sdk.User.UserInfoHash;
import com.valtatec.sdk.User.UserInfoHash_MembersInjector;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApiComponent implements ApiComponent {
  /**
   * Holds a DelegateFactory placeholder during early setup and the scoped Logger provider after
   * the swap in initialize. Providers created before the swap keep the placeholder, which forwards
   * to the same scoped provider, so every consumer ends up with one Logger.
   */
  private Provider<Logger> provideLoggerProvider;

  /**
   * Unscoped: each get() calls the module's context method again. The inject methods bypass this
   * field and call proxyProvideContext on the stored module directly.
   */
  private ApiContextModule_ProvideContextFactory provideContextProvider;

  /**
   * Scoped through DoubleCheck, so every consumer in this component shares one Persistence object.
   */
  private Provider<Persistence> providePersistenceProvider;

  private Provider<Cos> cosProvider;

  /**
   * Unscoped Gson factory. Several targets receive this factory itself rather than a Gson
   * instance, so they can obtain Gson whenever they need it.
   */
  private ApiContextModule_ProvideGsonFactory provideGsonProvider;

  /**
   * Settings sits inside the Logger cycle: the real Logger provider needs Settings, and Settings
   * needs the Logger.
   */
  private Provider<Settings> settingsProvider;

  private Provider<BeaconAdapter> provideBeaconAdapterProvider;

  private Provider<MonitoredRegions> monitoredRegionsProvider;

  private Provider<ActivityMonitor> activityMonitorProvider;

  private Provider<RangeEvent> rangeEventProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new BatteryMonitor. Its only consumer here
   * is the PayloadDevStatus factory.
   */
  private BatteryMonitor_Factory batteryMonitorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<FenceManager> fenceManagerProvider;

  /**
   * Follows the same placeholder-then-scoped swap as the logger field. This closes the cycle in
   * which FenceDefinitions needs GpsManager, GpsManager needs FenceManager and FenceManager needs
   * FenceDefinitions.
   */
  private Provider<GpsManager> gpsManagerProvider;

  private Provider<FenceDefinitions> fenceDefinitionsProvider;

  private Provider<RegionEvent> regionEventProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<Triggers> triggersProvider;

  private Provider<CustomEventManager> customEventManagerProvider;

  private Provider<UserPropertyAdapter> provideUserPropertyAdapterProvider;

  /**
   * Unscoped. It takes Settings and the Logger, and its only consumer in this class is the request
   * channel factory.
   */
  private ApiContextModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  /**
   * Unscoped. It is built from the HTTP client factory, and its only consumer in this class is
   * MessageQueue.
   */
  private ApiContextModule_ProvideRequestChannelFactory provideRequestChannelProvider;

  private MessageDispatcher_Factory messageDispatcherProvider;

  /**
   * The single scoped queue shared by every message sender, ApiService and JobApiService.
   */
  private Provider<MessageQueue> messageQueueProvider;

  /**
   * Another placeholder-then-scoped field. It closes the cycle in which BluetoothManager needs
   * MessageSendPermInfo, which needs PayloadPermInfo, which needs BluetoothManager.
   */
  private Provider<BluetoothManager> bluetoothManagerProvider;

  /**
   * Scoped. It is built from the device, app, permission, status, beacon, notification, fence and
   * custom-event message factories.
   */
  private Provider<EventMessenger> eventMessengerProvider;

  private ActionNotification_Factory actionNotificationProvider;

  private Provider<ActionManager> actionManagerProvider;

  /**
   * Kept after initialize so the inject methods can read Context and Gson straight from the module
   * through its proxy methods.
   */
  private ApiContextModule apiContextModule;

  /**
   * This factory and the payload and message factories below are unscoped, so each get() builds a
   * new payload or message object from the current state of its dependencies.
   */
  private PayloadPermInfo_Factory payloadPermInfoProvider;

  private MessageSendPermInfo_Factory messageSendPermInfoProvider;

  private PayloadDevInfo_Factory payloadDevInfoProvider;

  private MessageSendDevInfo_Factory messageSendDevInfoProvider;

  private PayloadAppInfo_Factory payloadAppInfoProvider;

  private MessageSendAppInfo_Factory messageSendAppInfoProvider;

  private PayloadAppStatus_Factory payloadAppStatusProvider;

  private MessageSendAppStatus_Factory messageSendAppStatusProvider;

  private PayloadDevStatus_Factory payloadDevStatusProvider;

  private MessageSendDevStatus_Factory messageSendDevStatusProvider;

  private MessageSendGpsStatus_Factory messageSendGpsStatusProvider;

  private PayloadContext_Factory payloadContextProvider;

  private MessageSendBeaconProximity_Factory messageSendBeaconProximityProvider;

  private MessageSendBeaconLocation_Factory messageSendBeaconLocationProvider;

  private MessageSendOpenNotification_Factory messageSendOpenNotificationProvider;

  private MessageSendFenceEvent_Factory messageSendFenceEventProvider;

  private MessageSendCustomEvent_Factory messageSendCustomEventProvider;

  private MessageSendLog_Factory messageSendLogProvider;

  private PayloadCustomerProperties_Factory payloadCustomerPropertiesProvider;

  private MessageSendCustomerProperties_Factory messageSendCustomerPropertiesProvider;

  /**
   * Private, so components come only from Builder.build, which has already checked that the module
   * is set. Every provider field is assigned here, before any inject call can happen.
   */
  private DaggerApiComponent(Builder builder) {
    // Nothing is resolved during construction: initialize only wires factories and calls no get(),
    // so objects are built lazily on the first injection that needs them.
    initialize(builder);
  }

  /**
   * Returns a fresh Builder each time; a component needs exactly one ApiContextModule before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory can only be created after the providers it takes, unless a DelegateFactory stands in
   * for one. No get() may be called on a placeholder before setDelegatedProvider has run, because
   * DelegateFactory throws IllegalStateException when it has no target.
   */
  private void initialize(final Builder builder) {

    // Logger, GpsManager and BluetoothManager are part of dependency cycles, so they start as
    // delegates that are pointed at the real providers once those exist.
    this.provideLoggerProvider = new DelegateFactory<>();
    // Wraps the module's context method without DoubleCheck. Persistence and Settings below
    // receive this factory and call it when they are first built.
    this.provideContextProvider =
        ApiContextModule_ProvideContextFactory.create(builder.apiContextModule);
    // Persistence receives the Logger placeholder, because the real Logger provider cannot exist
    // until Settings exists, and Settings itself needs Persistence.
    this.providePersistenceProvider =
        DoubleCheck.provider(
            ApiContextModule_ProvidePersistenceFactory.create(
                builder.apiContextModule, this.provideLoggerProvider, provideContextProvider));
    // Cos is scoped and also receives the Logger placeholder. It feeds Settings and many later
    // providers, so it must be created before them.
    this.cosProvider =
        DoubleCheck.provider(
            Cos_Factory.create(this.provideLoggerProvider, providePersistenceProvider));
    // Gson comes straight from the module on each get(), with no caching in this class.
    this.provideGsonProvider = ApiContextModule_ProvideGsonFactory.create(builder.apiContextModule);
    // Settings is the last provider needed to build the real Logger. It takes the placeholder,
    // Cos, Context, Persistence and Gson, which are all created above.
    this.settingsProvider =
        DoubleCheck.provider(
            Settings_Factory.create(
                this.provideLoggerProvider,
                cosProvider,
                provideContextProvider,
                providePersistenceProvider,
                provideGsonProvider));
    // Keeps a typed handle to the placeholder, because the next statement overwrites the field
    // with the real provider and the placeholder would otherwise be unreachable for wiring.
    @SuppressWarnings("unchecked")
    DelegateFactory<Logger> provideLoggerProvider = (DelegateFactory<Logger>) this.provideLoggerProvider;
    // The real Logger provider is scoped and built from the module using Settings. A Logger is
    // therefore created once per component on the first get(), which also builds Settings if
    // needed.
    this.provideLoggerProvider =
        DoubleCheck.provider(
            ApiContextModule_ProvideLoggerFactory.create(builder.apiContextModule, settingsProvider));
    // From here on, Persistence, Cos and Settings, which captured the placeholder, forward to this
    // same DoubleCheck. Omitting this call would make their first logger get() throw.
    provideLoggerProvider.setDelegatedProvider(this.provideLoggerProvider);
    // The beacon adapter comes only from the module and is scoped, so LocationManager and its
    // injected fields share one adapter.
    this.provideBeaconAdapterProvider =
        DoubleCheck.provider(ApiContextModule_ProvideBeaconAdapterFactory.create(builder.apiContextModule));
    // Scoped region store built from the Logger, Gson, Cos and Persistence. LocationManager,
    // RegionEvent and MessageReceiveRegionDefinitions share it.
    this.monitoredRegionsProvider =
        DoubleCheck.provider(
            MonitoredRegions_Factory.create(
                this.provideLoggerProvider, provideGsonProvider, cosProvider, providePersistenceProvider));
    // Scoped, and shared by RegionEvent and LocationManager.
    this.rangeEventProvider =
        DoubleCheck.provider(RangeEvent_Factory.create(this.provideLoggerProvider, cosProvider));
    // Placeholder for GpsManager. It must exist before FenceDefinitions, which is created next and
    // needs it.
    this.gpsManagerProvider = new DelegateFactory<>();
    // FenceDefinitions captures the GpsManager placeholder. Its other inputs are all created
    // above.
    this.fenceDefinitionsProvider =
        DoubleCheck.provider(
            FenceDefinitions_Factory.create(
                provideGsonProvider,
                this.provideLoggerProvider,
                cosProvider,
                providePersistenceProvider,
                provideContextProvider,
                this.gpsManagerProvider,
                settingsProvider));
    // FenceManager depends on FenceDefinitions and must be created before the real GpsManager
    // provider, which takes it.
    this.fenceManagerProvider =
        DoubleCheck.provider(
            FenceManager_Factory.create(
                fenceDefinitionsProvider, provideContextProvider, this.provideLoggerProvider));
    // Keeps the GpsManager placeholder so it can be linked after the field is overwritten on the
    // next statement.
    @SuppressWarnings("unchecked")
    DelegateFactory<GpsManager> gpsManagerProvider = (DelegateFactory<GpsManager>) this.gpsManagerProvider;
    // The real GpsManager provider is scoped and takes FenceManager, completing the cycle through
    // FenceDefinitions.
    this.gpsManagerProvider =
        DoubleCheck.provider(
            GpsManager_Factory.create(
                this.provideLoggerProvider,
                provideContextProvider,
                settingsProvider,
                cosProvider,
                fenceManagerProvider));
    // After this link, FenceDefinitions' placeholder and the field return the same scoped
    // GpsManager.
    gpsManagerProvider.setDelegatedProvider(this.gpsManagerProvider);
    // Scoped, and used by RegionEvent, MessageQueue, PayloadAppStatus, PayloadContext and
    // ValtatecManager.
    this.activityMonitorProvider =
        DoubleCheck.provider(ActivityMonitor_Factory.create(this.provideLoggerProvider, provideContextProvider));
    // RegionEvent gets the real scoped GpsManager provider, because the field already holds the
    // DoubleCheck at this point.
    this.regionEventProvider =
        DoubleCheck.provider(
            RegionEvent_Factory.create(
                provideContextProvider,
                this.provideLoggerProvider,
                monitoredRegionsProvider,
                rangeEventProvider,
                this.gpsManagerProvider,
                activityMonitorProvider));
    // LocationManager is scoped and combines the adapter, region store, region events and range
    // events. The same instance is injected into ValtatecManager and
    // MessageReceiveNotificationCommand.
    this.locationManagerProvider =
        DoubleCheck.provider(
            LocationManager_Factory.create(
                this.provideLoggerProvider,
                cosProvider,
                provideBeaconAdapterProvider,
                monitoredRegionsProvider,
                regionEventProvider,
                rangeEventProvider));
    // Scoped DeviceInfo, which feeds MessageQueue, Triggers and the device, app and permission
    // payload factories.
    this.deviceInfoProvider =
        DoubleCheck.provider(
            DeviceInfo_Factory.create(
                this.provideLoggerProvider, cosProvider, settingsProvider, providePersistenceProvider));
    // The user property adapter comes only from the module and is scoped. Customer-property
    // payloads and receivers get the provider, not an instance.
    this.provideUserPropertyAdapterProvider =
        DoubleCheck.provider(
            ApiContextModule_ProvideUserPropertyAdapterFactory.create(builder.apiContextModule));
    // Scoped, and injected into ValtatecManager.
    this.customEventManagerProvider =
        DoubleCheck.provider(
            CustomEventManager_Factory.create(
                this.provideLoggerProvider, cosProvider, provideContextProvider));
    // The HTTP client is unscoped and reads Settings and the Logger whenever it is asked for.
    this.provideOkHttpClientProvider =
        ApiContextModule_ProvideOkHttpClientFactory.create(
            builder.apiContextModule, settingsProvider, this.provideLoggerProvider);
    // The request channel is unscoped and built from the Logger and the HTTP client factory. It is
    // passed only to MessageQueue.
    this.provideRequestChannelProvider =
        ApiContextModule_ProvideRequestChannelFactory.create(
            builder.apiContextModule, this.provideLoggerProvider, provideOkHttpClientProvider);
    // Unscoped dispatcher factory that takes only the Logger. It is handed to MessageQueue.
    this.messageDispatcherProvider = MessageDispatcher_Factory.create(this.provideLoggerProvider);
    // MessageQueue is scoped, so all message senders and both API services share one queue. It
    // must be created before every MessageSend factory, because each one takes it.
    this.messageQueueProvider =
        DoubleCheck.provider(
            MessageQueue_Factory.create(
                provideContextProvider,
                this.provideLoggerProvider,
                provideRequestChannelProvider,
                provideGsonProvider,
                settingsProvider,
                deviceInfoProvider,
                messageDispatcherProvider,
                activityMonitorProvider));
    // Placeholder for BluetoothManager. It must exist before PayloadPermInfo, which needs it.
    this.bluetoothManagerProvider = new DelegateFactory<>();
    // This payload factory captures the BluetoothManager placeholder, so it must not be resolved
    // before the link below.
    this.payloadPermInfoProvider =
        PayloadPermInfo_Factory.create(deviceInfoProvider, this.bluetoothManagerProvider);
    // MessageSendPermInfo is created before the real BluetoothManager provider because that
    // provider takes it.
    this.messageSendPermInfoProvider =
        MessageSendPermInfo_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadPermInfoProvider);
    // Keeps the BluetoothManager placeholder so it can be linked after the field is overwritten.
    @SuppressWarnings("unchecked")
    DelegateFactory<BluetoothManager> bluetoothManagerProvider =
        (DelegateFactory<BluetoothManager>) this.bluetoothManagerProvider;
    // The real BluetoothManager provider is scoped and takes the permission-info message factory.
    this.bluetoothManagerProvider =
        DoubleCheck.provider(
            BluetoothManager_Factory.create(
                this.provideLoggerProvider, provideContextProvider, messageSendPermInfoProvider));
    // After this link, PayloadPermInfo's placeholder resolves to the same scoped BluetoothManager
    // as ValtatecManager.
    bluetoothManagerProvider.setDelegatedProvider(this.bluetoothManagerProvider);
    // Unscoped payload factory built only from DeviceInfo.
    this.payloadDevInfoProvider = PayloadDevInfo_Factory.create(deviceInfoProvider);
    this.messageSendDevInfoProvider =
        MessageSendDevInfo_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadDevInfoProvider);
    // Unscoped app-info payload factory, also built only from DeviceInfo.
    this.payloadAppInfoProvider = PayloadAppInfo_Factory.create(deviceInfoProvider);
    this.messageSendAppInfoProvider =
        MessageSendAppInfo_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadAppInfoProvider);
    // Unscoped app-status payload factory built from the activity monitor.
    this.payloadAppStatusProvider = PayloadAppStatus_Factory.create(activityMonitorProvider);
    this.messageSendAppStatusProvider =
        MessageSendAppStatus_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadAppStatusProvider);
    // Created late because its only consumer is the device-status payload below.
    this.batteryMonitorProvider =
        BatteryMonitor_Factory.create(this.provideLoggerProvider, provideContextProvider);
    // The device-status payload reads DeviceInfo, the now-linked BluetoothManager provider and a
    // new BatteryMonitor for each get().
    this.payloadDevStatusProvider =
        PayloadDevStatus_Factory.create(
            deviceInfoProvider, this.bluetoothManagerProvider, batteryMonitorProvider);
    this.messageSendDevStatusProvider =
        MessageSendDevStatus_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadDevStatusProvider);
    // The GPS status message takes the GpsManager provider directly, not a payload factory.
    this.messageSendGpsStatusProvider =
        MessageSendGpsStatus_Factory.create(
            messageQueueProvider, provideGsonProvider, this.gpsManagerProvider);
    // One PayloadContext factory, built from the activity monitor and GpsManager, feeds the beacon
    // proximity, beacon location, open-notification, fence-event and custom-event messages below.
    this.payloadContextProvider =
        PayloadContext_Factory.create(activityMonitorProvider, this.gpsManagerProvider);
    this.messageSendBeaconProximityProvider =
        MessageSendBeaconProximity_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendBeaconLocationProvider =
        MessageSendBeaconLocation_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendOpenNotificationProvider =
        MessageSendOpenNotification_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendFenceEventProvider =
        MessageSendFenceEvent_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadContextProvider);
    this.messageSendCustomEventProvider =
        MessageSendCustomEvent_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadContextProvider);
    // EventMessenger receives the message factories, not messages, so each get() it makes yields a
    // new message object. All of them use the shared queue.
    this.eventMessengerProvider =
        DoubleCheck.provider(
            EventMessenger_Factory.create(
                this.provideLoggerProvider,
                cosProvider,
                provideContextProvider,
                settingsProvider,
                this.gpsManagerProvider,
                fenceManagerProvider,
                messageSendDevInfoProvider,
                messageSendAppInfoProvider,
                messageSendPermInfoProvider,
                messageSendAppStatusProvider,
                messageSendDevStatusProvider,
                messageSendGpsStatusProvider,
                messageSendBeaconProximityProvider,
                messageSendBeaconLocationProvider,
                messageSendOpenNotificationProvider,
                messageSendFenceEventProvider,
                messageSendCustomEventProvider));
    // Only MultiLogger's injection uses this factory. It takes the Logger provider, which by now
    // is the real scoped one.
    this.messageSendLogProvider =
        MessageSendLog_Factory.create(
            messageQueueProvider, provideGsonProvider, this.provideLoggerProvider);
    // Stored for the inject methods' proxy calls. Because initialize runs inside the constructor,
    // it is always set before any inject method can run.
    this.apiContextModule = builder.apiContextModule;
    // Triggers is scoped, so BeaconAdapterAltbeacon and MessageReceiveOfflineTriggerDefinitions
    // share one instance.
    this.triggersProvider =
        DoubleCheck.provider(
            Triggers_Factory.create(
                provideContextProvider,
                this.provideLoggerProvider,
                cosProvider,
                deviceInfoProvider));
    // Unscoped customer-property payload built from the user property adapter provider.
    this.payloadCustomerPropertiesProvider =
        PayloadCustomerProperties_Factory.create(provideUserPropertyAdapterProvider);
    // Handed to UserInfoHash as a factory, so each get() builds a new message with a new payload.
    this.messageSendCustomerPropertiesProvider =
        MessageSendCustomerProperties_Factory.create(
            messageQueueProvider, provideGsonProvider, payloadCustomerPropertiesProvider);
    // Unscoped notification action factory. MessageReceiveNotificationCommand receives it as a
    // provider.
    this.actionNotificationProvider =
        ActionNotification_Factory.create(this.provideLoggerProvider, provideGsonProvider);
    // ActionManager is scoped and built from the Logger, Context and Gson.
    this.actionManagerProvider =
        DoubleCheck.provider(
            ActionManager_Factory.create(
                this.provideLoggerProvider, provideContextProvider, provideGsonProvider));
  }

  @Override
  public void inject(ValtatecManager target) {
    // Each inject overload returns nothing and delegates to a private method that fills the fields
    // in place.
    injectValtatecManager(target);
  }

  @Override
  public void inject(ApiService target) {
    injectApiService(target);
  }

  @Override
  public void inject(JobApiService target) {
    injectJobApiService(target);
  }

  @Override
  public void inject(MultiLogger target) {
    injectMultiLogger(target);
  }

  /**
   * No members are set on Settings here, so the call leaves the target unchanged.
   */
  @Override
  public void inject(Settings target) {}

  @Override
  public void inject(BeaconAdapterAltbeacon target) {
    injectBeaconAdapterAltbeacon(target);
  }

  @Override
  public void inject(MajorDef target) {
    injectMajorDef(target);
  }

  @Override
  public void inject(BeaconDef target) {
    injectBeaconDef(target);
  }

  @Override
  public void inject(LocationManager target) {
    injectLocationManager(target);
  }

  /**
   * As with Settings, nothing is injected into DeviceInfo, and the target is left as passed.
   */
  @Override
  public void inject(DeviceInfo target) {}

  @Override
  public void inject(Triggers target) {
    injectTriggers(target);
  }

  @Override
  public void inject(FenceManager target) {
    injectFenceManager(target);
  }

  @Override
  public void inject(FenceDefinitions target) {
    injectFenceDefinitions(target);
  }

  @Override
  public void inject(GeofenceTransitionsIntentService target) {
    injectGeofenceTransitionsIntentService(target);
  }

  @Override
  public void inject(UserInfoHash target) {
    injectUserInfoHash(target);
  }

  @Override
  public void inject(EventMessenger target) {
    injectEventMessenger(target);
  }

  @Override
  public void inject(Notification target) {
    injectNotification(target);
  }

  @Override
  public void inject(ViewUrl target) {
    injectViewUrl(target);
  }

  @Override
  public void inject(ViewUrlActivity target) {
    injectViewUrlActivity(target);
  }

  @Override
  public void inject(ViewAppevent target) {
    injectViewAppevent(target);
  }

  @Override
  public void inject(MessageSendLog target) {
    injectMessageSendLog(target);
  }

  @Override
  public void inject(MessageSendDevInfo target) {
    injectMessageSendDevInfo(target);
  }

  @Override
  public void inject(MessageSendAppInfo target) {
    injectMessageSendAppInfo(target);
  }

  @Override
  public void inject(MessageSendPermInfo target) {
    injectMessageSendPermInfo(target);
  }

  @Override
  public void inject(MessageSendAppStatus target) {
    injectMessageSendAppStatus(target);
  }

  @Override
  public void inject(MessageSendDevStatus target) {
    injectMessageSendDevStatus(target);
  }

  @Override
  public void inject(MessageSendGpsStatus target) {
    injectMessageSendGpsStatus(target);
  }

  @Override
  public void inject(MessageSendBeaconRegion target) {
    injectMessageSendBeaconRegion(target);
  }

  @Override
  public void inject(MessageSendBeaconProximity target) {
    injectMessageSendBeaconProximity(target);
  }

  @Override
  public void inject(MessageSendBeaconLocation target) {
    injectMessageSendBeaconLocation(target);
  }

  @Override
  public void inject(MessageSendOpenNotification target) {
    injectMessageSendOpenNotification(target);
  }

  @Override
  public void inject(MessageSendCustomerProperties target) {
    injectMessageSendCustomerProperties(target);
  }

  @Override
  public void inject(MessageSendFenceEvent target) {
    injectMessageSendFenceEvent(target);
  }

  @Override
  public void inject(MessageSendCustomEvent target) {
    injectMessageSendCustomEvent(target);
  }

  @Override
  public void inject(PayloadCustomerProperties target) {
    injectPayloadCustomerProperties(target);
  }

  @Override
  public void inject(MessageReceiveRegionDefinitions target) {
    injectMessageReceiveRegionDefinitions(target);
  }

  @Override
  public void inject(MessageReceiveGeofenceDefinitions target) {
    injectMessageReceiveGeofenceDefinitions(target);
  }

  @Override
  public void inject(MessageReceiveSettings target) {
    injectMessageReceiveSettings(target);
  }

  @Override
  public void inject(MessageReceiveCustomerProperties target) {
    injectMessageReceiveCustomerProperties(target);
  }

  @Override
  public void inject(MessageReceiveOfflineTriggerDefinitions target) {
    injectMessageReceiveOfflineTriggerDefinitions(target);
  }

  @Override
  public void inject(MessageReceiveNotificationCommand target) {
    injectMessageReceiveNotificationCommand(target);
  }

  @Override
  public void inject(CustomEventManager target) {
    injectCustomEventManager(target);
  }

  /**
   * The first get() on each scoped provider builds that object along with what it needs, and every
   * later caller shares it. Injecting ValtatecManager therefore constructs a large part of the
   * graph, starting with the Logger.
   */
  private ValtatecManager injectValtatecManager(ValtatecManager instance) {
    // This first get() builds the Logger and, through the cycle, Settings, Cos and Persistence,
    // unless an earlier injection already did.
    ValtatecManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    ValtatecManager_MembersInjector.injectSettings(instance, settingsProvider.get());
    ValtatecManager_MembersInjector.injectCos(instance, cosProvider.get());
    ValtatecManager_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    ValtatecManager_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    // The user property adapter is passed as a resolved instance here, unlike the payload and
    // receiver injections, which get its provider.
    ValtatecManager_MembersInjector.injectUserInfo(instance, provideUserPropertyAdapterProvider.get());
    ValtatecManager_MembersInjector.injectFenceManager(instance, fenceManagerProvider.get());
    ValtatecManager_MembersInjector.injectCustomEventManager(instance, customEventManagerProvider.get());
    ValtatecManager_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider.get());
    ValtatecManager_MembersInjector.injectActivityMonitor(instance, activityMonitorProvider.get());
    // Resolving EventMessenger builds it with all its message factories. It is scoped, so this
    // instance is the same one that other consumers of the provider receive.
    ValtatecManager_MembersInjector.injectEventMessenger(instance, eventMessengerProvider.get());
    // This returns the same scoped GpsManager that FenceDefinitions reaches through the linked
    // placeholder.
    ValtatecManager_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    return instance;
  }

  /**
   * ApiService needs only the shared MessageQueue, so injecting it builds the queue and everything
   * the queue depends on.
   */
  private ApiService injectApiService(ApiService instance) {
    ApiService_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    return instance;
  }

  private JobApiService injectJobApiService(JobApiService instance) {
    // JobApiService receives the same scoped queue as ApiService, so both enqueue into one object.
    JobApiService_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    return instance;
  }

  private MultiLogger injectMultiLogger(MultiLogger instance) {
    // Settings is wrapped in a Lazy, so it is built only on MultiLogger's first use and then
    // cached inside the Lazy.
    MultiLogger_MembersInjector.injectLazySettings(
        instance, DoubleCheck.<Settings>lazy(settingsProvider));
    // The provider itself is passed, so each get() MultiLogger makes yields a new MessageSendLog.
    MultiLogger_MembersInjector.injectMessageSendLogProvider(instance, messageSendLogProvider);
    return instance;
  }

  private BeaconAdapterAltbeacon injectBeaconAdapterAltbeacon(BeaconAdapterAltbeacon instance) {
    BeaconAdapterAltbeacon_MembersInjector.injectCos(instance, cosProvider.get());
    BeaconAdapterAltbeacon_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // The context comes from the module's proxy method on each injection, not through the context
    // factory field.
    BeaconAdapterAltbeacon_MembersInjector.injectApp(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    BeaconAdapterAltbeacon_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Resolving Triggers builds it with the Logger, Cos and DeviceInfo, which it shares with other
    // consumers.
    BeaconAdapterAltbeacon_MembersInjector.injectTriggers(instance, triggersProvider.get());
    return instance;
  }

  private MajorDef injectMajorDef(MajorDef instance) {
    MajorDef_MembersInjector.injectCos(instance, cosProvider.get());
    MajorDef_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    MajorDef_MembersInjector.injectAppContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    // The Gson factory itself is handed over, so MajorDef can obtain Gson each time it needs one.
    MajorDef_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    return instance;
  }

  private BeaconDef injectBeaconDef(BeaconDef instance) {
    BeaconDef_MembersInjector.injectCos(instance, cosProvider.get());
    BeaconDef_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    BeaconDef_MembersInjector.injectAppContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    // BeaconDef is injected the same way as MajorDef: shared Cos and Logger, the module context
    // and the Gson factory.
    BeaconDef_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    return instance;
  }

  private LocationManager injectLocationManager(LocationManager instance) {
    LocationManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    LocationManager_MembersInjector.injectCos(instance, cosProvider.get());
    // The scoped adapter instance here is the same one passed to the LocationManager factory in
    // initialize.
    LocationManager_MembersInjector.injectBeaconAdapter(instance, provideBeaconAdapterProvider.get());
    LocationManager_MembersInjector.injectRegionDefinitions(
        instance, monitoredRegionsProvider.get());
    LocationManager_MembersInjector.injectRegionEvent(instance, regionEventProvider.get());
    LocationManager_MembersInjector.injectRangeEvent(instance, rangeEventProvider.get());
    return instance;
  }

  private Triggers injectTriggers(Triggers instance) {
    Triggers_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    Triggers_MembersInjector.injectCos(instance, cosProvider.get());
    Triggers_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    return instance;
  }

  private FenceManager injectFenceManager(FenceManager instance) {
    // Resolving FenceDefinitions here may in turn resolve GpsManager and FenceManager on first
    // use, because of the cycle wired in initialize.
    FenceManager_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    FenceManager_MembersInjector.injectAppContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    FenceManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    return instance;
  }

  private FenceDefinitions injectFenceDefinitions(FenceDefinitions instance) {
    FenceDefinitions_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    FenceDefinitions_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    FenceDefinitions_MembersInjector.injectCos(instance, cosProvider.get());
    FenceDefinitions_MembersInjector.injectPersistence(instance, providePersistenceProvider.get());
    FenceDefinitions_MembersInjector.injectAppContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    // The GpsManager provider, not an instance, is injected, so FenceDefinitions resolves it only
    // when it calls get().
    FenceDefinitions_MembersInjector.injectGpsManagerProvider(instance, gpsManagerProvider);
    FenceDefinitions_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  private GeofenceTransitionsIntentService injectGeofenceTransitionsIntentService(
      GeofenceTransitionsIntentService instance) {
    GeofenceTransitionsIntentService_MembersInjector.injectAppContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    GeofenceTransitionsIntentService_MembersInjector.injectLog(
        instance, provideLoggerProvider.get());
    // The service receives the scoped GpsManager, shared with ValtatecManager and EventMessenger.
    GeofenceTransitionsIntentService_MembersInjector.injectGpsManager(
        instance, gpsManagerProvider.get());
    return instance;
  }

  private UserInfoHash injectUserInfoHash(UserInfoHash instance) {
    UserInfoHash_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    UserInfoHash_MembersInjector.injectAppContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    UserInfoHash_MembersInjector.injectPersistence(instance, providePersistenceProvider.get());
    UserInfoHash_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    // The provider is passed, so UserInfoHash gets a new customer-properties message, with a new
    // payload, on each get().
    UserInfoHash_MembersInjector.injectMessageSendCustomerPropertiesProvider(instance, messageSendCustomerPropertiesProvider);
    return instance;
  }

  private EventMessenger injectEventMessenger(EventMessenger instance) {
    // Field injection repeats the dependencies that the EventMessenger factory already supplies,
    // using the same scoped instances for the Logger, Cos, Settings, GpsManager and FenceManager.
    EventMessenger_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    EventMessenger_MembersInjector.injectCos(instance, cosProvider.get());
    EventMessenger_MembersInjector.injectContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    EventMessenger_MembersInjector.injectSettings(instance, settingsProvider.get());
    EventMessenger_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    EventMessenger_MembersInjector.injectFenceManager(instance, fenceManagerProvider.get());
    // From here on, factories are injected, not messages, matching what initialize passes to the
    // EventMessenger factory.
    EventMessenger_MembersInjector.injectMessageSendDevInfoProvider(instance, messageSendDevInfoProvider);
    EventMessenger_MembersInjector.injectMessageSendAppInfoProvider(instance, messageSendAppInfoProvider);
    EventMessenger_MembersInjector.injectMessageSendPermInfoProvider(instance, messageSendPermInfoProvider);
    EventMessenger_MembersInjector.injectMessageSendAppStatusProvider(instance, messageSendAppStatusProvider);
    EventMessenger_MembersInjector.injectMessageSendDevStatusProvider(instance, messageSendDevStatusProvider);
    EventMessenger_MembersInjector.injectMessageSendGpsStatusProvider(instance, messageSendGpsStatusProvider);
    EventMessenger_MembersInjector.injectMessageSendBeaconProximityProvider(instance, messageSendBeaconProximityProvider);
    EventMessenger_MembersInjector.injectMessageSendBeaconLocationProvider(instance, messageSendBeaconLocationProvider);
    EventMessenger_MembersInjector.injectMessageSendOpenNotificationProvider(instance, messageSendOpenNotificationProvider);
    EventMessenger_MembersInjector.injectMessageSendFenceEventProvider(instance, messageSendFenceEventProvider);
    EventMessenger_MembersInjector.injectMessageSendCustomEventProvider(instance, messageSendCustomEventProvider);
    return instance;
  }

  private Notification injectNotification(Notification instance) {
    Notification_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    Notification_MembersInjector.injectContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    return instance;
  }

  private ViewUrl injectViewUrl(ViewUrl instance) {
    ViewUrl_MembersInjector.injectContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    ViewUrl_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    ViewUrl_MembersInjector.injectGsonFactory(instance, provideGsonProvider);
    return instance;
  }

  private ViewUrlActivity injectViewUrlActivity(ViewUrlActivity instance) {
    ViewUrlActivity_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    ViewUrlActivity_MembersInjector.injectCos(instance, cosProvider.get());
    return instance;
  }

  private ViewAppevent injectViewAppevent(ViewAppevent instance) {
    ViewAppevent_MembersInjector.injectAppContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    ViewAppevent_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    return instance;
  }

  private MessageSendLog injectMessageSendLog(MessageSendLog instance) {
    // Every message type first receives the shared queue and a Gson through
    // Message_MembersInjector, before its own injector runs.
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // The Logger is wrapped in a Lazy, so it is resolved on first use, not when the message is
    // injected.
    MessageSendLog_MembersInjector.injectLazyLog(
        instance, DoubleCheck.<Logger>lazy(provideLoggerProvider));
    return instance;
  }

  private MessageSendDevInfo injectMessageSendDevInfo(MessageSendDevInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // The payload factory is passed, so each payload this message builds is new.
    MessageSendDevInfo_MembersInjector.injectPayloadDevInfoProvider(instance, payloadDevInfoProvider);
    return instance;
  }

  private MessageSendAppInfo injectMessageSendAppInfo(MessageSendAppInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendAppInfo_MembersInjector.injectPayloadAppInfoProvider(instance, payloadAppInfoProvider);
    return instance;
  }

  private MessageSendPermInfo injectMessageSendPermInfo(MessageSendPermInfo instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendPermInfo_MembersInjector.injectPayloadPermInfoProvider(instance, payloadPermInfoProvider);
    return instance;
  }

  private MessageSendAppStatus injectMessageSendAppStatus(MessageSendAppStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendAppStatus_MembersInjector.injectPayloadAppStatusProvider(instance, payloadAppStatusProvider);
    return instance;
  }

  private MessageSendDevStatus injectMessageSendDevStatus(MessageSendDevStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendDevStatus_MembersInjector.injectPayloadDevStatusProvider(instance, payloadDevStatusProvider);
    return instance;
  }

  private MessageSendGpsStatus injectMessageSendGpsStatus(MessageSendGpsStatus instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // The GPS status message gets the resolved scoped GpsManager, whereas its factory in
    // initialize gets the provider.
    MessageSendGpsStatus_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    return instance;
  }

  private MessageSendBeaconRegion injectMessageSendBeaconRegion(MessageSendBeaconRegion instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // The base-class injector and the subclass injector each set a queue and Gson. The queue is
    // the scoped instance, so both fields hold the same object, while each proxyProvideGson call
    // asks the module again.
    MessageSendBeaconRegion_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconRegion_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    return instance;
  }

  private MessageSendBeaconProximity injectMessageSendBeaconProximity(
      MessageSendBeaconProximity instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendBeaconProximity_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconProximity_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // PayloadContext is passed as a factory, so each get() builds a new context payload from the
    // activity monitor and GpsManager.
    MessageSendBeaconProximity_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendBeaconLocation injectMessageSendBeaconLocation(
      MessageSendBeaconLocation instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendBeaconLocation_MembersInjector.injectMessageQueue(
        instance, messageQueueProvider.get());
    MessageSendBeaconLocation_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // The pattern matches beacon proximity: shared queue and Gson set twice, then the context
    // payload factory.
    MessageSendBeaconLocation_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendOpenNotification injectMessageSendOpenNotification(
      MessageSendOpenNotification instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendOpenNotification_MembersInjector.injectMessageQueue(
        instance, messageQueueProvider.get());
    MessageSendOpenNotification_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // The open-notification message also builds its payload from the shared PayloadContext
    // factory.
    MessageSendOpenNotification_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendCustomerProperties injectMessageSendCustomerProperties(
      MessageSendCustomerProperties instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // Customer-property messages get the unscoped payload factory. Each payload then reads the
    // adapter through its own provider.
    MessageSendCustomerProperties_MembersInjector.injectPayloadCustomerPropertiesProvider(instance, payloadCustomerPropertiesProvider);
    return instance;
  }

  private MessageSendFenceEvent injectMessageSendFenceEvent(MessageSendFenceEvent instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendFenceEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendFenceEvent_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // Fence-event messages use the same PayloadContext factory as the beacon and notification
    // messages.
    MessageSendFenceEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private MessageSendCustomEvent injectMessageSendCustomEvent(MessageSendCustomEvent instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    MessageSendCustomEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendCustomEvent_MembersInjector.injectGson(
        instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson(apiContextModule));
    // Custom-event messages use the same PayloadContext factory and receive the queue and Gson
    // twice, like the other context-based messages.
    MessageSendCustomEvent_MembersInjector.injectPayloadContextProvider(instance, payloadContextProvider);
    return instance;
  }

  private PayloadCustomerProperties injectPayloadCustomerProperties(
      PayloadCustomerProperties instance) {
    // The adapter provider, not the adapter, is injected. Because the provider is scoped, every
    // get() returns the same adapter.
    PayloadCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, provideUserPropertyAdapterProvider);
    return instance;
  }

  private MessageReceiveRegionDefinitions injectMessageReceiveRegionDefinitions(
      MessageReceiveRegionDefinitions instance) {
    MessageReceiveRegionDefinitions_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // Incoming region definitions go to the same scoped region store that LocationManager and
    // RegionEvent use.
    MessageReceiveRegionDefinitions_MembersInjector.injectRegionDefinitions(
        instance, monitoredRegionsProvider.get());
    return instance;
  }

  private MessageReceiveGeofenceDefinitions injectMessageReceiveGeofenceDefinitions(
      MessageReceiveGeofenceDefinitions instance) {
    MessageReceiveGeofenceDefinitions_MembersInjector.injectLog(
        instance, provideLoggerProvider.get());
    // Incoming geofence definitions go to the scoped FenceDefinitions, which FenceManager also
    // reads.
    MessageReceiveGeofenceDefinitions_MembersInjector.injectFenceDefinitions(
        instance, fenceDefinitionsProvider.get());
    return instance;
  }

  private MessageReceiveSettings injectMessageReceiveSettings(MessageReceiveSettings instance) {
    MessageReceiveSettings_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    // The same scoped Settings that the Logger and HTTP client read is injected here.
    MessageReceiveSettings_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  private MessageReceiveCustomerProperties injectMessageReceiveCustomerProperties(
      MessageReceiveCustomerProperties instance) {
    MessageReceiveCustomerProperties_MembersInjector.injectLog(
        instance, provideLoggerProvider.get());
    // The provider is injected here, as in PayloadCustomerProperties, so the adapter is resolved
    // when it is used.
    MessageReceiveCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, provideUserPropertyAdapterProvider);
    return instance;
  }

  private MessageReceiveOfflineTriggerDefinitions
      injectMessageReceiveOfflineTriggerDefinitions(
          MessageReceiveOfflineTriggerDefinitions instance) {
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectLog(
        instance, provideLoggerProvider.get());
    // The scoped Triggers shared with BeaconAdapterAltbeacon is injected.
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectTriggers(
        instance, triggersProvider.get());
    return instance;
  }

  private MessageReceiveNotificationCommand injectMessageReceiveNotificationCommand(
      MessageReceiveNotificationCommand instance) {
    MessageReceiveNotificationCommand_MembersInjector.injectLog(
        instance, provideLoggerProvider.get());
    // The scoped LocationManager is injected into the field named region info.
    MessageReceiveNotificationCommand_MembersInjector.injectRegionInfo(
        instance, locationManagerProvider.get());
    // The unscoped factory is passed, so each get() builds a new notification action from the
    // Logger and a Gson.
    MessageReceiveNotificationCommand_MembersInjector.injectActionNotificationProvider(instance, actionNotificationProvider);
    MessageReceiveNotificationCommand_MembersInjector.injectActionManager(
        instance, actionManagerProvider.get());
    return instance;
  }

  private CustomEventManager injectCustomEventManager(CustomEventManager instance) {
    // CustomEventManager receives the shared Logger and Cos and the module's context.
    CustomEventManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
    CustomEventManager_MembersInjector.injectCos(instance, cosProvider.get());
    CustomEventManager_MembersInjector.injectAppContext(
        instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(apiContextModule));
    return instance;
  }

  /**
   * Collects the single required module before a component can be built. The Builder is not reused
   * or validated beyond the null checks.
   */
  public static final class Builder {
    private ApiContextModule apiContextModule;

    private Builder() {}

    public ApiComponent build() {
      // A missing module is caught here, before any provider is wired, rather than later as a null
      // inside a factory.
      if (apiContextModule == null) {
        throw new IllegalStateException(
            ApiContextModule.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the private constructor, which reads apiContextModule during initialize.
      return new DaggerApiComponent(this);
    }

    public Builder apiContextModule(ApiContextModule apiContextModule) {
      // Preconditions.checkNotNull throws NullPointerException, so a null module is rejected when
      // it is set rather than at build.
      this.apiContextModule = Preconditions.checkNotNull(apiContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // Only the null check runs; the module is not stored and has no effect on the built
      // component.
      Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
