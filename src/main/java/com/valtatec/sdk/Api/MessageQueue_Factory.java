/*
 * Builds MessageQueue objects for Dagger. get() passes resolved dependencies to the constructor,
 * then runs field injection on the result, which sets every injected field a second time and also
 * sets activityMonitor, which the constructor does not take. The Gson provider passes through
 * unresolved in both steps, so MessageQueue obtains a Gson each time it serializes a batch.
 * newMessageQueue calls only the constructor.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageQueue_Factory implements Factory<MessageQueue> {
  /**
   * There is one provider per MessageQueue dependency, including ActivityMonitor, which only field
   * injection uses.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<ChannelAdapter> channelAdapterProvider;

  private final Provider<Gson> gsonFactoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  public MessageQueue_Factory(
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

  @Override
  public MessageQueue get() {
    // Each provider except the Gson one is called twice per get(): once here and once in the lines
    // below. With an unscoped binding the second call may return a different object, and that is
    // the one the field keeps.
    MessageQueue instance = new MessageQueue(contextProvider.get(), logProvider.get(), channelAdapterProvider.get(), gsonFactoryProvider, settingsProvider.get(), deviceInfoProvider.get(), messageDispatcherProvider.get());
    MessageQueue_MembersInjector.injectContext(instance, contextProvider.get());
    MessageQueue_MembersInjector.injectLog(instance, logProvider.get());
    MessageQueue_MembersInjector.injectChannelAdapter(instance, channelAdapterProvider.get());
    MessageQueue_MembersInjector.injectGsonFactory(instance, gsonFactoryProvider);
    MessageQueue_MembersInjector.injectSettings(instance, settingsProvider.get());
    MessageQueue_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    MessageQueue_MembersInjector.injectMessageDispatcher(instance, messageDispatcherProvider.get());
    // Only this step sets activityMonitor; without it the field stays null.
    MessageQueue_MembersInjector.injectActivityMonitor(instance, activityMonitorProvider.get());
    return instance;
  }

  /**
   * Stores the eight providers. No dependency is resolved until get() is called.
   */
  public static MessageQueue_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    return new MessageQueue_Factory(contextProvider, logProvider, channelAdapterProvider, gsonFactoryProvider, settingsProvider, deviceInfoProvider, messageDispatcherProvider, activityMonitorProvider);
  }

  /**
   * Runs the constructor alone, so the returned queue has no activityMonitor unless something sets
   * that field afterwards.
   */
  public static MessageQueue newMessageQueue(Context context, Logger log,
      ChannelAdapter channelAdapter, Provider<Gson> gsonFactory, Settings settings,
      DeviceInfo deviceInfo, MessageDispatcher messageDispatcher) {
    return new MessageQueue(context, log, channelAdapter, gsonFactory, settings, deviceInfo, messageDispatcher);
  }
}
