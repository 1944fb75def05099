/*
 * Builds MessageReceiveCustomerProperties for the injection graph. get() first calls the
 * no-argument constructor, which already injects through the component. It then sets the log field
 * to a Logger taken from its provider and hands over the adapter provider itself, so these values
 * replace what the constructor injected.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveCustomerProperties_Factory implements Factory<MessageReceiveCustomerProperties> {
  private final Provider<Logger> logProvider;
  
  private final Provider<UserPropertyAdapter> userPropertyAdapterProvider;
  
  public MessageReceiveCustomerProperties_Factory(Provider<Logger> logProvider, Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    this.logProvider = logProvider;
    this.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }
  
  public MessageReceiveCustomerProperties get() {
    MessageReceiveCustomerProperties messageReceiveCustomerProperties = newMessageReceiveCustomerProperties();
    MessageReceiveCustomerProperties_MembersInjector.injectLog(messageReceiveCustomerProperties, this.logProvider.get());
    // The provider is stored, not an instance, so each handle call resolves its own adapter.
    MessageReceiveCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(messageReceiveCustomerProperties, this.userPropertyAdapterProvider);
    return messageReceiveCustomerProperties;
  }
  
  public static MessageReceiveCustomerProperties_Factory create(Provider<Logger> logProvider, Provider<UserPropertyAdapter> userPropertyAdapterProvider) { return new MessageReceiveCustomerProperties_Factory(logProvider, userPropertyAdapterProvider); }
  
  public static MessageReceiveCustomerProperties newMessageReceiveCustomerProperties() { return new MessageReceiveCustomerProperties(); }
}
