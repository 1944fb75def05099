/*
 * Sets log and settings on a MessageReceiveSettings that already exists. injectMembers() takes one
 * value from each stored provider and passes it to the static setters, which
 * MessageReceiveSettings_Factory also calls. The setters assign the fields directly, so the fields
 * need package visibility.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiveSettings_MembersInjector implements MembersInjector<MessageReceiveSettings> {
  private final Provider<Logger> logProvider;

  private final Provider<Settings> settingsProvider;

  public MessageReceiveSettings_MembersInjector(Provider<Logger> logProvider,
      Provider<Settings> settingsProvider) {
    this.logProvider = logProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MessageReceiveSettings> create(Provider<Logger> logProvider,
      Provider<Settings> settingsProvider) {
    return new MessageReceiveSettings_MembersInjector(logProvider, settingsProvider);
  }

  @Override
  public void injectMembers(MessageReceiveSettings instance) {
    injectLog(instance, logProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectLog(MessageReceiveSettings instance, Logger log) {
    instance.log = log;
  }

  /**
   * This is the object that handle() later deserializes into and writes to disk, so replacing it
   * changes where received settings go.
   */
  public static void injectSettings(MessageReceiveSettings instance, Settings settings) {
    instance.settings = settings;
  }
}
