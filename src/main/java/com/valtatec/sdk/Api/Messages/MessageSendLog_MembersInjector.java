/*
 * Injects an existing MessageSendLog. The base queue and Gson are resolved from their providers at
 * call time. The Logger provider is wrapped in a Lazy instead of being resolved, so no Logger is
 * obtained until a log call needs it.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the base fields first, then lazyLog.
 */
public final class MessageSendLog_MembersInjector implements MembersInjector<MessageSendLog> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> logProvider;

  public MessageSendLog_MembersInjector(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<Logger> logProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<MessageSendLog> create(Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider, Provider<Logger> logProvider) {
    return new MessageSendLog_MembersInjector(messageQueueProvider, gsonProvider, logProvider);
  }

  @Override
  public void injectMembers(MessageSendLog instance) {
    Message_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // A new Lazy is made on every injectMembers call, so two injected messages do not share a
    // memoized Logger through this field, even though both draw from the same logProvider.
    instance.lazyLog = DoubleCheck.lazy(logProvider);
  }

  public static void injectLazyLog(MessageSendLog instance, Lazy<Logger> lazyLog) {
    instance.lazyLog = lazyLog;
  }
}
