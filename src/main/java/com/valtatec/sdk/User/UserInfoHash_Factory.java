/*
 * Builds UserInfoHash instances for Dagger. It holds one provider per dependency, and get creates
 * the object with the no-argument constructor and then assigns each field through the static
 * setters of UserInfoHash_MembersInjector. Logger, Context and Persistence are resolved once per
 * get, while the Gson and MessageSendCustomerProperties providers are stored as they are, so the
 * instance calls them at each use. create is the static way to wire the providers, and
 * newUserInfoHash builds an object without those assignments.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoHash_Factory implements Factory<UserInfoHash> {
  private final Provider<Logger> logProvider;
  private final Provider<Context> appContextProvider;
  private final Provider<Persistence> persistenceProvider;
  private final Provider<Gson> gsonFactoryProvider;
  private final Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider;

  public UserInfoHash_Factory(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider) {
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.persistenceProvider = persistenceProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.messageSendCustomerPropertiesProvider = messageSendCustomerPropertiesProvider;
  }

  @Override
  public UserInfoHash get() {
    // The assignments below run after construction, so their values are the ones left in the
    // fields.
    UserInfoHash instance = new UserInfoHash();
    UserInfoHash_MembersInjector.injectLog(instance, logProvider.get());
    UserInfoHash_MembersInjector.injectAppContext(instance, appContextProvider.get());
    UserInfoHash_MembersInjector.injectPersistence(instance, persistenceProvider.get());
    // The provider itself is passed, which matches the Provider field in UserInfoHash.
    UserInfoHash_MembersInjector.injectGsonFactory(instance, gsonFactoryProvider);
    UserInfoHash_MembersInjector.injectMessageSendCustomerPropertiesProvider(
        instance, messageSendCustomerPropertiesProvider);
    return instance;
  }

  /**
   * Static entry point that keeps the five providers for later get calls.
   */
  public static UserInfoHash_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider) {
    return new UserInfoHash_Factory(
        logProvider,
        appContextProvider,
        persistenceProvider,
        gsonFactoryProvider,
        messageSendCustomerPropertiesProvider);
  }

  /**
   * Skips the five field assignments that get performs.
   */
  public static UserInfoHash newUserInfoHash() {
    return new UserInfoHash();
  }
}
