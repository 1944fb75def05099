/*
 * Produces MessageSendLog instances. get runs the constructor, which injects itself through the
 * shared component but sets no type or payload. It then sets the base queue and Gson, and a Lazy
 * Logger built from this factory's provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendLog_Factory implements Factory<MessageSendLog> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> logProvider;

  public MessageSendLog_Factory(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<Logger> logProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.logProvider = logProvider;
  }

  @Override
  public MessageSendLog get() {
    // The constructor has already set lazyLog through the component, and the Lazy set below
    // replaces it.
    MessageSendLog instance = new MessageSendLog();
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // DoubleCheck.lazy defers getting the Logger until log calls get, then keeps that one Logger.
    // Each new message gets its own Lazy.
    MessageSendLog_MembersInjector.injectLazyLog(instance, DoubleCheck.lazy(logProvider));
    return instance;
  }

  public static MessageSendLog_Factory create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<Logger> logProvider) {
    return new MessageSendLog_Factory(messageQueueProvider, gsonProvider, logProvider);
  }

  /**
   * Returns an instance filled only by the constructor's own injection; log must still be called
   * to set the type and payload.
   */
  public static MessageSendLog newMessageSendLog() {
    return new MessageSendLog();
  }
}
