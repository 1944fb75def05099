/*
 * Sets the logger field of an existing UserInfoJson. injectMembers takes the logger from the
 * provider, and the static injectLog, also called by UserInfoJson_Factory, writes the
 * package-private field directly.
 */
package com.valtatec.sdk.User;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoJson_MembersInjector implements MembersInjector<UserInfoJson> {
  private final Provider<Logger> logProvider;

  public UserInfoJson_MembersInjector(Provider<Logger> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<UserInfoJson> create(Provider<Logger> logProvider) {
    return new UserInfoJson_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(UserInfoJson instance) {
    injectLog(instance, logProvider.get());
  }

  public static void injectLog(UserInfoJson instance, Logger log) {
    instance.log = log;
  }
}
