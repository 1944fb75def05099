/*
 * Dagger members injector for ViewAppevent. It writes a Context and a Logger, taken from their
 * providers at each injectMembers call, into the view's package-private fields, which it can reach
 * because it sits in the same package. The static inject methods each perform one field write,
 * context first and then the logger.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAppevent_MembersInjector implements MembersInjector<ViewAppevent> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> logProvider;

  public ViewAppevent_MembersInjector(Provider<Context> appContextProvider, Provider<Logger> logProvider) {
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<ViewAppevent> create(
      Provider<Context> appContextProvider, Provider<Logger> logProvider) {
    return new ViewAppevent_MembersInjector(appContextProvider, logProvider);
  }

  @Override
  public void injectMembers(ViewAppevent instance) {
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectAppContext(ViewAppevent instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectLog(ViewAppevent instance, Logger log) {
    instance.log = log;
  }
}
