/*
 * Sets ApiService's package-private messageQueue field from a Provider. injectMembers gets one
 * MessageQueue per call with get() and passes it to the static setter, which callers can also use
 * directly.
 */
package com.valtatec.sdk.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiService_MembersInjector implements MembersInjector<ApiService> {
  private final Provider<MessageQueue> messageQueueProvider;

  public ApiService_MembersInjector(Provider<MessageQueue> messageQueueProvider) {  
    this.messageQueueProvider = messageQueueProvider;
  }

  public static MembersInjector<ApiService> create(Provider<MessageQueue> messageQueueProvider) {  
      return new ApiService_MembersInjector(messageQueueProvider);
  }

  @Override
  public void injectMembers(ApiService instance) {  
    injectMessageQueue(instance, messageQueueProvider.get());
  }

  public static void injectMessageQueue(ApiService instance, MessageQueue messageQueue) {  
    // Plain field assignment, which works only because this class is in the same package as
    // ApiService.
    instance.messageQueue = messageQueue;
  }
}
