/*
 * Fills the three @Inject fields of an existing ActionManager. injectMembers takes a fresh logger
 * and context from their providers but stores the Gson provider itself, so a Gson is resolved only
 * when the manager asks for one. The static inject helpers are also called by the factory after
 * construction.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionManager_MembersInjector implements MembersInjector<ActionManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> appContextProvider;

  public ActionManager_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.gsonProvider = gsonProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public void injectMembers(ActionManager instance) {
    injectLog(instance, logProvider.get());
    // Passes the provider rather than a Gson instance, matching the field's Provider<Gson> type.
    injectGsonProvider(instance, gsonProvider);
    injectAppContext(instance, appContextProvider.get());
  }

  public static MembersInjector<ActionManager> create(
      Provider<Logger> logProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider) {
    return new ActionManager_MembersInjector(logProvider, gsonProvider, appContextProvider);
  }

  public static void injectLog(ActionManager instance, Logger log) {
    instance.log = log;
  }

  public static void injectGsonProvider(ActionManager instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }

  /**
   * Replaces the context used for later local broadcasts; the receiver stays registered on
   * whatever context the constructor got.
   */
  public static void injectAppContext(ActionManager instance, Context appContext) {
    instance.appContext = appContext;
  }
}
