/*
 * Dagger factory that builds EventMessenger. It holds one Provider for each injected member,
 * seventeen in all. get() creates the instance with the no-argument constructor and then sets each
 * field through EventMessenger_MembersInjector. The six plain dependencies are resolved with get()
 * at build time. The eleven message providers are passed on unchanged, so EventMessenger can call
 * them per event. create is the static entry point that wraps the constructor.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventMessenger_Factory implements Factory<EventMessenger> {
  /**
   * Providers for the six dependencies that EventMessenger stores as objects; each one is called
   * once per get().
   */
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<FenceManager> fenceManagerProvider;

  /**
   * Providers for the eleven message types. They are stored on the instance as they are and called
   * later, once for each event or refresh that sends that message.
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
   * Every parameter has a distinct type, so swapping two arguments fails to compile instead of
   * wiring a field to the wrong dependency.
   */
  public EventMessenger_Factory(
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
   * Each call builds a new EventMessenger, and with it registers a new broadcast receiver.
   */
  @Override
  public EventMessenger get() {  
    // The constructor already runs the component's own injection. The assignments below happen
    // after it, so the values from this factory's providers are the ones that remain.
    EventMessenger instance = newEventMessenger();
    // Each plain dependency is taken from its provider at this moment, so the instance keeps the
    // object returned by this call.
    EventMessenger_MembersInjector.injectLog(instance, logProvider.get());
    EventMessenger_MembersInjector.injectCos(instance, cosProvider.get());
    EventMessenger_MembersInjector.injectContext(instance, contextProvider.get());
    EventMessenger_MembersInjector.injectSettings(instance, settingsProvider.get());
    EventMessenger_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    EventMessenger_MembersInjector.injectFenceManager(instance, fenceManagerProvider.get());
    // The message providers are passed on themselves, not called, so no message object exists
    // until EventMessenger handles an event or a refresh.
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

  /**
   * Static entry point that passes all seventeen providers, in the same order, to the constructor.
   */
  public static EventMessenger_Factory create(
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
    // Only stores the providers; nothing is resolved and no EventMessenger is built until get() is
    // called.
    return new EventMessenger_Factory(
        logProvider,
        cosProvider,
        contextProvider,
        settingsProvider,
        gpsManagerProvider,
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
        messageSendCustomEventProvider
    );
  }

  /**
   * A plain constructor call that still triggers the constructor's self-injection and receiver
   * registration, so each call registers another receiver.
   */
  public static EventMessenger newEventMessenger() {
    return new EventMessenger();
  }
}
