/*
 * Dagger members injector for Notification. It keeps one provider each for Logger and Context, and
 * in injectMembers asks each for a value and writes it into the instance's public fields. The
 * static inject methods let Notification_Factory set the same fields without holding an injector
 * instance.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Notification_MembersInjector implements MembersInjector<Notification> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  public Notification_MembersInjector(Provider<Logger> logProvider, Provider<Context> contextProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Notification> create(
      Provider<Logger> logProvider, Provider<Context> contextProvider) {
    return new Notification_MembersInjector(logProvider, contextProvider);
  }

  @Override
  public void injectMembers(Notification instance) {
    // Log is set before context; neither write depends on the other.
    injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectLog(Notification instance, Logger log) {
    instance.log = log;
  }

  public static void injectContext(Notification instance, Context context) {
    instance.context = context;
  }
}
