/*
 * Sets FenceManager's three package-private @Inject fields. injectMembers pulls one value from
 * each provider and writes them in order: fenceDefinitions, appContext, log. The static inject
 * methods do the single assignments and are also called by FenceManager_Factory, so both paths
 * write the fields the same way.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceManager_MembersInjector implements MembersInjector<FenceManager> {
  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  public FenceManager_MembersInjector(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<FenceManager> create(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    return new FenceManager_MembersInjector(fenceDefinitionsProvider, appContextProvider, logProvider);
  }

  @Override
  public void injectMembers(FenceManager instance) {
    // Each provider's get() is called once per injection, so an unscoped binding gives this
    // instance its own object.
    injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * This works only because the field is package-private and this class lives in the same package.
   */
  public static void injectFenceDefinitions(
      FenceManager instance, FenceDefinitions fenceDefinitions) {
    instance.fenceDefinitions = fenceDefinitions;
  }

  public static void injectAppContext(
      FenceManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectLog(
      FenceManager instance, Logger log) {
    instance.log = log;
  }
}
