/*
 * Dagger factory for the singleton ActionManager. get() builds the manager through its constructor
 * and then sets the log, Gson provider and context fields again through the members injector. As a
 * result the logger and context providers are each asked twice per instance.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionManager_Factory implements Factory<ActionManager> {
  private final Provider<Logger> logProvider;

  /**
   * One provider feeds both the constructor's Context parameter and the injected appContext field.
   */
  private final Provider<Context> appContextAndContextProvider;

  private final Provider<Gson> gsonProvider;

  public ActionManager_Factory(
      Provider<Logger> logProvider,
      Provider<Context> appContextAndContextProvider,
      Provider<Gson> gsonProvider) {
    this.logProvider = logProvider;
    this.appContextAndContextProvider = appContextAndContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActionManager get() {
    ActionManager instance =
        new ActionManager(logProvider.get(), appContextAndContextProvider.get());
    ActionManager_MembersInjector.injectLog(instance, logProvider.get());
    ActionManager_MembersInjector.injectGsonProvider(instance, gsonProvider);
    // If this provider is unscoped, the field can end up with a different Context than the one the
    // constructor registered the receiver on.
    ActionManager_MembersInjector.injectAppContext(instance, appContextAndContextProvider.get());
    return instance;
  }

  public static ActionManager_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> appContextAndContextProvider,
      Provider<Gson> gsonProvider) {
    return new ActionManager_Factory(logProvider, appContextAndContextProvider, gsonProvider);
  }

  /** Proxy for {@link ActionManager#ActionManager(Logger, Context)}. */
  public static ActionManager newActionManager(Logger log, Context appContext) {
    return new ActionManager(log, appContext);
  }
}
