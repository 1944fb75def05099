/*
 * Supplies MessageReceiveSettings objects. get() runs the public constructor, which injects from
 * the global Injector component, then sets log and settings again from this factory's own
 * providers, so the factory's values stay on the returned object. create() wraps the providers,
 * and newMessageReceiveSettings() returns an object set up only by its constructor.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveSettings_Factory implements Factory<MessageReceiveSettings> {
  private final Provider<Logger> logProvider;

  private final Provider<Settings> settingsProvider;

  public MessageReceiveSettings_Factory(Provider<Logger> logProvider,
      Provider<Settings> settingsProvider) {
    this.logProvider = logProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MessageReceiveSettings get() {
    MessageReceiveSettings instance = new MessageReceiveSettings();
    MessageReceiveSettings_MembersInjector.injectLog(instance, logProvider.get());
    MessageReceiveSettings_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static MessageReceiveSettings_Factory create(Provider<Logger> logProvider,
      Provider<Settings> settingsProvider) {
    return new MessageReceiveSettings_Factory(logProvider, settingsProvider);
  }

  public static MessageReceiveSettings newMessageReceiveSettings() {
    return new MessageReceiveSettings();
  }
}
