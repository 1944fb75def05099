/*
 * Dagger members injector for ViewUrlActivity. injectMembers takes a Logger and a Cos from its
 * providers and writes them into the activity's package-private fields; neither write depends on
 * the other. onCreate relies on both being set before its first log call.
 */
package com.valtatec.sdk.Campaigns.Views;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewUrlActivity_MembersInjector implements MembersInjector<ViewUrlActivity> {
  private final Provider<Logger> logProvider;

  private final Provider<Cos> cosProvider;

  public ViewUrlActivity_MembersInjector(Provider<Logger> logProvider, Provider<Cos> cosProvider) {
    this.logProvider = logProvider;
    this.cosProvider = cosProvider;
  }

  public static MembersInjector<ViewUrlActivity> create(
      Provider<Logger> logProvider, Provider<Cos> cosProvider) {
    return new ViewUrlActivity_MembersInjector(logProvider, cosProvider);
  }

  @Override
  public void injectMembers(ViewUrlActivity instance) {
    injectLog(instance, logProvider.get());
    injectCos(instance, cosProvider.get());
  }

  public static void injectLog(ViewUrlActivity instance, Logger log) {
    instance.log = log;
  }

  public static void injectCos(ViewUrlActivity instance, Cos cos) {
    instance.cos = cos;
  }
}
