/*
 * Fills the dependency fields of an EventMessenger once it exists, as a Dagger MembersInjector. It
 * keeps the seventeen providers exactly as the constructor receives them. Each call to
 * injectMembers resolves the first six (logger, Cos, context, settings, GPS manager and fence
 * manager) to objects at that moment. The eleven message-type providers are handed over as
 * Provider objects, so EventMessenger calls get() on them itself whenever it needs a message. Each
 * static inject method assigns one field and can be called on its own to set a single dependency.
 */
package com.valtatec.sdk.Api;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventMessenger_MembersInjector implements MembersInjector<EventMessenger> {
  /**
   * Each provider field is stored as passed and nothing is resolved while the injector is built. A
   * binding therefore only has to be able to produce its object when injectMembers runs.
   */
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<FenceManager> fenceManagerProvider;

  /**
   * This provider and the ten below it are never called here. They are copied into EventMessenger,
   * so a message object is obtained only when EventMessenger calls get(), not once at injection.
   */
  private final Provider<MessageSendDevInfo> messageSendDevInfoProvider;

  private final Provider<MessageSendAppInfo> messageSendAppInfoProvider;

  private final Provider<MessageSendPermInfo> messageSendPermInfoProvider;

  private final Provider<MessageSendAppStatus> messageSendAppStatusProvider;

  private final Provider<MessageSendDevStatus> messageSendDevStatusProvider;

  private final Provider<MessageSendGpsStatus> messageSendGpsStatusProvider;

  private final Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider;

  private final Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider;

  private final Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider;

  private final Provider<MessageSendFenceEvent> messageSendFenceEventProvider;

  private final Provider<MessageSendCustomEvent> messageSendCustomEventProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than wiring the wrong object into a field.
   */
  public EventMessenger_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<FenceManager> fenceManagerProvider,
      Provider<MessageSendDevInfo> messageSendDevInfoProvider,
      Provider<MessageSendAppInfo> messageSendAppInfoProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider,
      Provider<MessageSendAppStatus> messageSendAppStatusProvider,
      Provider<MessageSendDevStatus> messageSendDevStatusProvider,
      Provider<MessageSendGpsStatus> messageSendGpsStatusProvider,
      Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider,
      Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider,
      Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider,
      Provider<MessageSendFenceEvent> messageSendFenceEventProvider,
      Provider<MessageSendCustomEvent> messageSendCustomEventProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.fenceManagerProvider = fenceManagerProvider;
    this.messageSendDevInfoProvider = messageSendDevInfoProvider;
    this.messageSendAppInfoProvider = messageSendAppInfoProvider;
    this.messageSendPermInfoProvider = messageSendPermInfoProvider;
    this.messageSendAppStatusProvider = messageSendAppStatusProvider;
    this.messageSendDevStatusProvider = messageSendDevStatusProvider;
    this.messageSendGpsStatusProvider = messageSendGpsStatusProvider;
    this.messageSendBeaconProximityProvider = messageSendBeaconProximityProvider;
    this.messageSendBeaconLocationProvider = messageSendBeaconLocationProvider;
    this.messageSendOpenNotificationProvider = messageSendOpenNotificationProvider;
    this.messageSendFenceEventProvider = messageSendFenceEventProvider;
    this.messageSendCustomEventProvider = messageSendCustomEventProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It only forwards its seventeen
   * arguments to the constructor in the same order and keeps no state of its own.
   */
  public static MembersInjector<EventMessenger> create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<FenceManager> fenceManagerProvider,
      Provider<MessageSendDevInfo> messageSendDevInfoProvider,
      Provider<MessageSendAppInfo> messageSendAppInfoProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider,
      Provider<MessageSendAppStatus> messageSendAppStatusProvider,
      Provider<MessageSendDevStatus> messageSendDevStatusProvider,
      Provider<MessageSendGpsStatus> messageSendGpsStatusProvider,
      Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider,
      Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider,
      Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider,
      Provider<MessageSendFenceEvent> messageSendFenceEventProvider,
      Provider<MessageSendCustomEvent> messageSendCustomEventProvider) {
    return new EventMessenger_MembersInjector(logProvider, cosProvider, contextProvider, settingsProvider, gpsManagerProvider, fenceManagerProvider, messageSendDevInfoProvider, messageSendAppInfoProvider, messageSendPermInfoProvider, messageSendAppStatusProvider, messageSendDevStatusProvider, messageSendGpsStatusProvider, messageSendBeaconProximityProvider, messageSendBeaconLocationProvider, messageSendOpenNotificationProvider, messageSendFenceEventProvider, messageSendCustomEventProvider);
  }

  /**
   * Must run after the EventMessenger instance exists and before its code reads these fields,
   * because each field keeps its prior value until this call. Calling it again on the same
   * instance replaces the six resolved objects with whatever their providers return then. The
   * message providers are assigned as the same Provider objects each time.
   */
  @Override
  public void injectMembers(EventMessenger instance) {
    // The six resolved dependencies are set in this order: log, Cos, context, settings, GPS
    // manager, fence manager. If a provider throws, the fields after it stay unset, since nothing
    // is retried or rolled back.
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectContext(instance, contextProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectGpsManager(instance, gpsManagerProvider.get());
    injectFenceManager(instance, fenceManagerProvider.get());
    // From here on the provider itself is stored, not a result of get(), so injection creates no
    // message objects.
    injectMessageSendDevInfoProvider(instance, messageSendDevInfoProvider);
    injectMessageSendAppInfoProvider(instance, messageSendAppInfoProvider);
    injectMessageSendPermInfoProvider(instance, messageSendPermInfoProvider);
    injectMessageSendAppStatusProvider(instance, messageSendAppStatusProvider);
    injectMessageSendDevStatusProvider(instance, messageSendDevStatusProvider);
    injectMessageSendGpsStatusProvider(instance, messageSendGpsStatusProvider);
    injectMessageSendBeaconProximityProvider(instance, messageSendBeaconProximityProvider);
    injectMessageSendBeaconLocationProvider(instance, messageSendBeaconLocationProvider);
    injectMessageSendOpenNotificationProvider(instance, messageSendOpenNotificationProvider);
    injectMessageSendFenceEventProvider(instance, messageSendFenceEventProvider);
    injectMessageSendCustomEventProvider(instance, messageSendCustomEventProvider);
  }

  /**
   * Each static inject method writes one package-visible EventMessenger field directly, with no
   * null check, so a null argument leaves that field null.
   */
  public static void injectLog(EventMessenger instance, Logger log) {
    instance.log = log;
  }

  public static void injectCos(EventMessenger instance, Cos cos) {
    instance.cos = cos;
  }

  /**
   * The Context is stored exactly as the binding behind contextProvider supplies it.
   */
  public static void injectContext(EventMessenger instance, Context context) {
    instance.context = context;
  }

  public static void injectSettings(EventMessenger instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The GPS and fence managers are injected as single objects, not providers. EventMessenger keeps
   * the object resolved at injection for as long as it lives, unless it is injected again.
   */
  public static void injectGpsManager(EventMessenger instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }

  public static void injectFenceManager(EventMessenger instance, FenceManager fenceManager) {
    instance.fenceManager = fenceManager;
  }

  /**
   * EventMessenger gets a message of this type by calling get() on the stored provider. Whether
   * that returns a new object each time depends on the provider's binding, not on this class.
   */
  public static void injectMessageSendDevInfoProvider(EventMessenger instance,
      Provider<MessageSendDevInfo> messageSendDevInfoProvider) {
    instance.messageSendDevInfoProvider = messageSendDevInfoProvider;
  }

  public static void injectMessageSendAppInfoProvider(EventMessenger instance,
      Provider<MessageSendAppInfo> messageSendAppInfoProvider) {
    instance.messageSendAppInfoProvider = messageSendAppInfoProvider;
  }

  public static void injectMessageSendPermInfoProvider(EventMessenger instance,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    instance.messageSendPermInfoProvider = messageSendPermInfoProvider;
  }

  public static void injectMessageSendAppStatusProvider(EventMessenger instance,
      Provider<MessageSendAppStatus> messageSendAppStatusProvider) {
    instance.messageSendAppStatusProvider = messageSendAppStatusProvider;
  }

  public static void injectMessageSendDevStatusProvider(EventMessenger instance,
      Provider<MessageSendDevStatus> messageSendDevStatusProvider) {
    instance.messageSendDevStatusProvider = messageSendDevStatusProvider;
  }

  public static void injectMessageSendGpsStatusProvider(EventMessenger instance,
      Provider<MessageSendGpsStatus> messageSendGpsStatusProvider) {
    instance.messageSendGpsStatusProvider = messageSendGpsStatusProvider;
  }

  public static void injectMessageSendBeaconProximityProvider(EventMessenger instance,
      Provider<MessageSendBeaconProximity> messageSendBeaconProximityProvider) {
    instance.messageSendBeaconProximityProvider = messageSendBeaconProximityProvider;
  }

  public static void injectMessageSendBeaconLocationProvider(EventMessenger instance,
      Provider<MessageSendBeaconLocation> messageSendBeaconLocationProvider) {
    instance.messageSendBeaconLocationProvider = messageSendBeaconLocationProvider;
  }

  public static void injectMessageSendOpenNotificationProvider(EventMessenger instance,
      Provider<MessageSendOpenNotification> messageSendOpenNotificationProvider) {
    instance.messageSendOpenNotificationProvider = messageSendOpenNotificationProvider;
  }

  public static void injectMessageSendFenceEventProvider(EventMessenger instance,
      Provider<MessageSendFenceEvent> messageSendFenceEventProvider) {
    instance.messageSendFenceEventProvider = messageSendFenceEventProvider;
  }

  /**
   * The last of the eleven message-provider setters that injectMembers calls with the provider
   * passed through unresolved.
   */
  public static void injectMessageSendCustomEventProvider(EventMessenger instance,
      Provider<MessageSendCustomEvent> messageSendCustomEventProvider) {
    instance.messageSendCustomEventProvider = messageSendCustomEventProvider;
  }
}
