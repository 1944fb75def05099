/*
 * Dagger factory that builds Notification instances for the graph. get constructs one, then sets
 * its log and context from the two providers through Notification_MembersInjector, drawing a value
 * from each provider on every call.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Notification_Factory implements Factory<Notification> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  public Notification_Factory(Provider<Logger> logProvider, Provider<Context> contextProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Notification get() {
    Notification instance = new Notification();
    Notification_MembersInjector.injectLog(instance, logProvider.get());
    Notification_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static Notification_Factory create(
      Provider<Logger> logProvider, Provider<Context> contextProvider) {
    return new Notification_Factory(logProvider, contextProvider);
  }

  /**
   * Returns a bare instance whose fields only the constructor's own component injection fills.
   */
  public static Notification newNotification() {
    return new Notification();
  }
}
