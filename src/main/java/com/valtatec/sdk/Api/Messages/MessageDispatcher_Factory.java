/*
 * Supplies MessageDispatcher instances for injection: each get() asks the logger provider for a
 * Logger and passes it to the constructor, while create() only wraps a provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDispatcher_Factory implements Factory<MessageDispatcher> {
  private final Provider<Logger> logProvider;
  
  public MessageDispatcher_Factory(Provider<Logger> logProvider) { this.logProvider = logProvider; }
  
  public MessageDispatcher get() { return new MessageDispatcher(this.logProvider.get()); }
  
  public static MessageDispatcher_Factory create(Provider<Logger> logProvider) { return new MessageDispatcher_Factory(logProvider); }
}
