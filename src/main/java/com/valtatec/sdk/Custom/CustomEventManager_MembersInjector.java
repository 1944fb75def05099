/*
 * Fills the injectable fields of an existing CustomEventManager: injectMembers takes one value
 * from each of the three providers and hands it to the matching static setter, which writes the
 * field directly. CustomEventManager_Factory calls the same static setters after construction, so
 * both paths assign log, cos and appContext in the same order.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomEventManager_MembersInjector implements MembersInjector<CustomEventManager> {
  private final Provider<Logger> logProvider;
  private final Provider<Cos> cosProvider;
  private final Provider<Context> appContextProvider;

  public CustomEventManager_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> appContextProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<CustomEventManager> create(
      Provider<Logger> logProvider,
      Provider<Cos> cosProvider,
      Provider<Context> appContextProvider) {
    return new CustomEventManager_MembersInjector(logProvider, cosProvider, appContextProvider);
  }

  @Override
  public void injectMembers(CustomEventManager instance) {
    // Order does not matter, since each setter assigns one field and reads nothing.
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Direct field writes work because the fields are package-private and this class shares the
   * package; whatever value arrives, including null, is stored as is.
   */
  public static void injectLog(CustomEventManager instance, Logger log) {
    instance.log = log;
  }

  public static void injectCos(CustomEventManager instance, Cos cos) {
    instance.cos = cos;
  }

  public static void injectAppContext(CustomEventManager instance, Context appContext) {
    instance.appContext = appContext;
  }
}
