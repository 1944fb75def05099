/*
 * Fills the injected fields of an existing UserInfoHash. injectMembers fetches Logger, Context and
 * Persistence from their providers and stores them, and stores the Gson and
 * MessageSendCustomerProperties providers as they are. The static inject methods each do one
 * assignment and are also called by UserInfoHash_Factory. They write package-private fields
 * directly, so this class must stay in the same package as UserInfoHash.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoHash_MembersInjector implements MembersInjector<UserInfoHash> {
  private final Provider<Logger> logProvider;
  private final Provider<Context> appContextProvider;
  private final Provider<Persistence> persistenceProvider;
  private final Provider<Gson> gsonFactoryProvider;
  private final Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider;

  public UserInfoHash_MembersInjector(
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

  /**
   * Static entry point that returns the injector under its MembersInjector interface type.
   */
  public static MembersInjector<UserInfoHash> create(
      Provider<Logger> logProvider,
      Provider<Context> appContextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonFactoryProvider,
      Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider) {
    return new UserInfoHash_MembersInjector(
        logProvider,
        appContextProvider,
        persistenceProvider,
        gsonFactoryProvider,
        messageSendCustomerPropertiesProvider);
  }

  @Override
  public void injectMembers(UserInfoHash instance) {
    // Each injectMembers call asks the first three providers again, so a provider that is not
    // scoped can give each injected instance a new Logger, Context or Persistence.
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectPersistence(instance, persistenceProvider.get());
    // Only the provider is stored; UserInfoHash calls get on it at each use, e.g. in every
    // writeToDisk and readFromDisk.
    injectGsonFactory(instance, gsonFactoryProvider);
    injectMessageSendCustomerPropertiesProvider(instance, messageSendCustomerPropertiesProvider);
  }

  public static void injectLog(UserInfoHash instance, Logger log) {
    instance.log = log;
  }

  public static void injectAppContext(UserInfoHash instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectPersistence(UserInfoHash instance, Persistence persistence) {
    instance.persistence = persistence;
  }

  /**
   * Takes a provider, not a Gson, because the target field is a Provider.
   */
  public static void injectGsonFactory(
      UserInfoHash instance, Provider<Gson> gsonFactory) {
    instance.gsonFactory = gsonFactory;
  }

  public static void injectMessageSendCustomerPropertiesProvider(
      UserInfoHash instance,
      Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider) {
    instance.messageSendCustomerPropertiesProvider = messageSendCustomerPropertiesProvider;
  }
}
