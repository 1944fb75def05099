/*
 * Builds UserInfoJson instances for Dagger. get passes the logger, context, persistence and Gson
 * provider to the constructor and then assigns the logger field again through
 * UserInfoJson_MembersInjector. create wires the four providers, and newUserInfoJson calls the
 * constructor directly without the second assignment.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoJson_Factory implements Factory<UserInfoJson> {
  private final Provider<Logger> logProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Persistence> persistenceProvider;
  private final Provider<Gson> gsonFactoryProvider;

  public UserInfoJson_Factory(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  @Override
  public UserInfoJson get() {
    // logProvider.get is called twice for each instance, once for the constructor argument and
    // once for the field assignment. An unscoped provider can therefore return two different
    // loggers, and the second one is kept.
    UserInfoJson instance = new UserInfoJson(logProvider.get(), contextProvider.get(), persistenceProvider.get(), gsonFactoryProvider);
    UserInfoJson_MembersInjector.injectLog(instance, logProvider.get());
    return instance;
  }

  public static UserInfoJson_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider) {
    return new UserInfoJson_Factory(logProvider, contextProvider, persistenceProvider, gsonFactoryProvider);
  }

  public static UserInfoJson newUserInfoJson(Logger logger, Context context, Persistence persistence, Provider<Gson> gsonFactory) {
    return new UserInfoJson(logger, context, persistence, gsonFactory);
  }
}
