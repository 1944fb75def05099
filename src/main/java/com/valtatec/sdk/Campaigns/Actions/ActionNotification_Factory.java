/*
 * Dagger factory for ActionNotification. Each get() call builds a new instance with a logger, then
 * sets log again and stores the Gson provider through the members injector.
 */
package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionNotification_Factory implements Factory<ActionNotification> {
  private final Provider<Logger> logProvider;

  private final Provider<Gson> gsonProvider;

  public ActionNotification_Factory(Provider<Logger> logProvider, Provider<Gson> gsonProvider) {
    this.logProvider = logProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActionNotification get() {
    ActionNotification instance = new ActionNotification(logProvider.get());
    ActionNotification_MembersInjector.injectLog(instance, logProvider.get());
    ActionNotification_MembersInjector.injectGsonProvider(instance, gsonProvider);
    return instance;
  }

  public static ActionNotification_Factory create(
      Provider<Logger> logProvider, Provider<Gson> gsonProvider) {
    return new ActionNotification_Factory(logProvider, gsonProvider);
  }

  /** Proxy for {@link ActionNotification#ActionNotification(Logger)}. */
  public static ActionNotification newActionNotification(Logger log) {
    return new ActionNotification(log);
  }
}
