/*
 * Sets the MessageQueue field of a JobApiService. injectMembers calls get() on the stored provider
 * once per call and assigns the result, while the static injectMessageQueue assigns a queue
 * already in hand.
 */
package com.valtatec.sdk.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobApiService_MembersInjector implements MembersInjector<JobApiService> {
  private final Provider<MessageQueue> messageQueueProvider;

  public JobApiService_MembersInjector(Provider<MessageQueue> messageQueueProvider) {
    this.messageQueueProvider = messageQueueProvider;
  }

  public static MembersInjector<JobApiService> create(
      Provider<MessageQueue> messageQueueProvider) {
    return new JobApiService_MembersInjector(messageQueueProvider);
  }

  @Override
  public void injectMembers(JobApiService instance) {
    injectMessageQueue(instance, messageQueueProvider.get());
  }

  public static void injectMessageQueue(JobApiService instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }
}
