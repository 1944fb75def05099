/*
 * Fills the dependency fields of an existing MessageQueue for Dagger by direct assignment, so
 * those fields must stay visible to this package. injectMembers resolves each provider once, at
 * injection time, and passes the result to a matching static setter. The setters can also be
 * called alone to set a single field. Gson is the exception: the provider itself is stored, so
 * MessageQueue obtains a Gson only when it asks the provider.
 */
package com.valtatec.sdk.Api;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Messages.MessageDispatcher;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageQueue_MembersInjector implements MembersInjector<MessageQueue> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<ChannelAdapter> channelAdapterProvider;

  /**
   * Kept as a Provider and passed on unresolved, unlike the other seven.
   */
  private final Provider<Gson> gsonFactoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  /**
   * The constructor only stores the providers; no dependency is created until injectMembers runs.
   */
  public MessageQueue_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.activityMonitorProvider = activityMonitorProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<MessageQueue> create(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    return new MessageQueue_MembersInjector(
        contextProvider,
        logProvider,
        channelAdapterProvider,
        gsonFactoryProvider,
        settingsProvider,
        deviceInfoProvider,
        messageDispatcherProvider,
        activityMonitorProvider);
  }

  @Override
  public void injectMembers(MessageQueue instance) {
    // Each call overwrites what the fields held before, so injecting the same instance twice
    // replaces all eight with whatever the providers return at that time.
    injectContext(instance, contextProvider.get());
    injectLog(instance, logProvider.get());
    injectChannelAdapter(instance, channelAdapterProvider.get());
    // There is no get here, because MessageQueue receives the Gson provider and resolves it later.
    injectGsonFactory(instance, gsonFactoryProvider);
    injectSettings(instance, settingsProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectMessageDispatcher(instance, messageDispatcherProvider.get());
    injectActivityMonitor(instance, activityMonitorProvider.get());
  }

  /**
   * The static setters do no null check, so a null argument is stored as given.
   */
  public static void injectContext(MessageQueue instance, Context context) {
    instance.context = context;
  }

  public static void injectLog(MessageQueue instance, Logger log) {
    instance.log = log;
  }

  public static void injectChannelAdapter(
      MessageQueue instance, ChannelAdapter channelAdapter) {
    instance.channelAdapter = channelAdapter;
  }

  /**
   * Takes a Provider rather than a Gson, matching the field's type.
   */
  public static void injectGsonFactory(
      MessageQueue instance, Provider<Gson> gsonFactory) {
    instance.gsonFactory = gsonFactory;
  }

  public static void injectSettings(MessageQueue instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectDeviceInfo(
      MessageQueue instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectMessageDispatcher(
      MessageQueue instance, MessageDispatcher messageDispatcher) {
    instance.messageDispatcher = messageDispatcher;
  }

  /**
   * This is the last of the eight setters. injectMembers calls them in declaration order, and none
   * of them reads a field that another one sets.
   */
  public static void injectActivityMonitor(
      MessageQueue instance, ActivityMonitor activityMonitor) {
    instance.activityMonitor = activityMonitor;
  }
}
