/*
 * Sets a Message's MessageQueue and Gson fields by direct assignment, resolving both providers
 * once when injectMembers runs.
 */
package com.valtatec.sdk.Api;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Message_MembersInjector implements MembersInjector<Message> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  public Message_MembersInjector(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<Message> create(
      Provider<MessageQueue> messageQueueProvider, Provider<Gson> gsonProvider) {
    return new Message_MembersInjector(messageQueueProvider, gsonProvider);
  }

  /**
   * Calling it again replaces both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(Message instance) {
    injectMessageQueue(instance, messageQueueProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The static setters let a single field be set without a full injection, and they store the
   * argument as given.
   */
  public static void injectMessageQueue(
      Message instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectGson(Message instance, Gson gson) {
    instance.gson = gson;
  }
}
