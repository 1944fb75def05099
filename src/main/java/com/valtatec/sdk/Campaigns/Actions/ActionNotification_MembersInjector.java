/*
 * Sets the logger and Gson provider fields of an existing ActionNotification. The logger is taken
 * from its provider on each call, while the Gson provider is stored as is.
 */
package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionNotification_MembersInjector implements MembersInjector<ActionNotification> {
  private final Provider<Logger> logProvider;

  private final Provider<Gson> gsonProvider;

  public ActionNotification_MembersInjector(
      Provider<Logger> logProvider, Provider<Gson> gsonProvider) {
    this.logProvider = logProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(ActionNotification instance) {
    injectLog(instance, logProvider.get());
    injectGsonProvider(instance, gsonProvider);
  }

  public static MembersInjector<ActionNotification> create(
      Provider<Logger> logProvider, Provider<Gson> gsonProvider) {
    return new ActionNotification_MembersInjector(logProvider, gsonProvider);
  }

  public static void injectLog(ActionNotification instance, Logger log) {
    instance.log = log;
  }

  /**
   * Stores the provider itself, so Gson is created only when the action asks for it.
   */
  public static void injectGsonProvider(ActionNotification instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }
}
