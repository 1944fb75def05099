package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MultiLogger_MembersInjector implements MembersInjector<MultiLogger> {
  private final Provider<Settings> lazySettingsProvider;

  private final Provider<MessageSendLog> messageSendLogProvider;

  public MultiLogger_MembersInjector(
      Provider<Settings> lazySettingsProvider, Provider<MessageSendLog> messageSendLogProvider) {
    this.lazySettingsProvider = lazySettingsProvider;
    this.messageSendLogProvider = messageSendLogProvider;
  }

  public static MembersInjector<MultiLogger> create(
      Provider<Settings> lazySettingsProvider, Provider<MessageSendLog> messageSendLogProvider) {
    return new MultiLogger_MembersInjector(lazySettingsProvider, messageSendLogProvider);
  }

  @Override
  public void injectMembers(MultiLogger instance) {
    injectLazySettings(instance, DoubleCheck.lazy(lazySettingsProvider));
    injectMessageSendLogProvider(instance, messageSendLogProvider);
  }

  public static void injectLazySettings(MultiLogger instance, Lazy<Settings> lazySettings) {
    instance.lazySettings = lazySettings;
  }

  public static void injectMessageSendLogProvider(
      MultiLogger instance, Provider<MessageSendLog> messageSendLogProvider) {
    instance.messageSendLogProvider = messageSendLogProvider;
  }
}
