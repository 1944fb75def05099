/*
 * Dagger members injector for ViewUrl that sets its context, logger and Gson provider. Context and
 * Logger are resolved once per injectMembers call, while the Gson provider itself is stored, so
 * ViewUrl resolves a Gson only when it parses options.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewUrl_MembersInjector implements MembersInjector<ViewUrl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<Gson> gsonFactoryProvider;

  public ViewUrl_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<Gson> gsonFactoryProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  public static MembersInjector<ViewUrl> create(
      Provider<Context> contextProvider,
      Provider<Logger> logProvider,
      Provider<Gson> gsonFactoryProvider) {
    return new ViewUrl_MembersInjector(contextProvider, logProvider, gsonFactoryProvider);
  }

  @Override
  public void injectMembers(ViewUrl instance) {
    injectContext(instance, contextProvider.get());
    injectLog(instance, logProvider.get());
    // The provider is handed over, not a Gson, so each gsonFactory.get() in ViewUrl asks the graph
    // again.
    injectGsonFactory(instance, gsonFactoryProvider);
  }

  public static void injectContext(ViewUrl instance, Context context) {
    instance.context = context;
  }

  public static void injectLog(ViewUrl instance, Logger log) {
    instance.log = log;
  }

  public static void injectGsonFactory(
      ViewUrl instance, Provider<Gson> gsonFactoryProvider) {
    instance.gsonFactory = gsonFactoryProvider;
  }
}
