/*
 * Dagger factory for FenceManager: get() calls the no-arg constructor, then sets fenceDefinitions,
 * appContext and log from its three providers through the members injector's static setters, and
 * returns the instance. create() bundles the providers; newFenceManager() returns an instance
 * whose fields this class does not set.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceManager_Factory implements Factory<FenceManager> {
  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  public FenceManager_Factory(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
  }

  @Override
  public FenceManager get() {
    // Each call to get() builds a new object.
    FenceManager instance = new FenceManager();
    FenceManager_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    FenceManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    FenceManager_MembersInjector.injectLog(instance, logProvider.get());
    return instance;
  }

  public static FenceManager_Factory create(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> appContextProvider,
      Provider<Logger> logProvider) {
    return new FenceManager_Factory(fenceDefinitionsProvider, appContextProvider, logProvider);
  }

  public static FenceManager newFenceManager() {
    return new FenceManager();
  }
}
