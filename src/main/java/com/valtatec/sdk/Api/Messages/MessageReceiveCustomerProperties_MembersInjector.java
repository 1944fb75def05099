/*
 * Fills the two injected fields of MessageReceiveCustomerProperties. injectMembers resolves the
 * Logger from its provider at call time but assigns the adapter provider unchanged, which leaves
 * adapter lookup to the handler. The static inject methods set one field each and are what the
 * factory uses after construction.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiveCustomerProperties_MembersInjector implements MembersInjector<MessageReceiveCustomerProperties> {
  private final Provider<Logger> logProvider;
  
  private final Provider<UserPropertyAdapter> userPropertyAdapterProvider;
  
  public MessageReceiveCustomerProperties_MembersInjector(Provider<Logger> logProvider, Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    this.logProvider = logProvider;
    this.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }
  
  public static MembersInjector<MessageReceiveCustomerProperties> create(Provider<Logger> logProvider, Provider<UserPropertyAdapter> userPropertyAdapterProvider) { return new MessageReceiveCustomerProperties_MembersInjector(logProvider, userPropertyAdapterProvider); }
  
  public void injectMembers(MessageReceiveCustomerProperties properties) {
    properties.log = this.logProvider.get();
    // Kept as a provider so the handler fetches an adapter at the start of every handle call
    // rather than once at injection.
    properties.userPropertyAdapterProvider = this.userPropertyAdapterProvider;
  }
  
  public static void injectLog(MessageReceiveCustomerProperties properties, Logger log) { properties.log = log; }
  
  public static void injectUserPropertyAdapterProvider(MessageReceiveCustomerProperties properties, Provider<UserPropertyAdapter> userPropertyAdapterProvider) { properties.userPropertyAdapterProvider = userPropertyAdapterProvider; }
}
