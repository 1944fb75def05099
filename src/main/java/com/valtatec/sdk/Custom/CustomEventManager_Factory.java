/*
 * Builds CustomEventManager instances for Dagger. get() constructs one through
 * newCustomEventManager, then sets log, cos and appContext through the static setters of
 * CustomEventManager_MembersInjector, calling get() on each Provider every time; create only wraps
 * the three providers.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomEventManager_Factory implements Factory<CustomEventManager> {
  private final Provider<Logger> logProvider;
  private final Provider<Cos> cosProvider;
  private final Provider<Context> appContextProvider;

  public CustomEventManager_Factory(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CustomEventManager get() {
    // The constructor already calls into the Injector component, and the setters below run after
    // it, so the values from these providers are the ones left in the fields.
    CustomEventManager instance = newCustomEventManager();
    CustomEventManager_MembersInjector.injectLog(instance, logProvider.get());
    CustomEventManager_MembersInjector.injectCos(instance, cosProvider.get());
    CustomEventManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static CustomEventManager_Factory create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> appContextProvider) {
    return new CustomEventManager_Factory(logProvider, cosProvider, appContextProvider);
  }

  /**
   * Plain construction; it still triggers the constructor's Injector call but none of the setters.
   */
  public static CustomEventManager newCustomEventManager() {
    return new CustomEventManager();
  }
}
