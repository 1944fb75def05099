/*
 * Builds MessageReceiveOfflineTriggerDefinitions for the injection graph. get() runs the
 * self-injecting no-argument constructor, then uses the members-injector's static setters to
 * overwrite log and triggers with the instances each provider resolves at that moment.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveOfflineTriggerDefinitions_Factory implements Factory<MessageReceiveOfflineTriggerDefinitions> {
  private final Provider<Logger> logProvider;
  
  private final Provider<Triggers> triggersProvider;
  
  public MessageReceiveOfflineTriggerDefinitions_Factory(Provider<Logger> logProvider, Provider<Triggers> triggersProvider) {
    this.logProvider = logProvider;
    this.triggersProvider = triggersProvider;
  }
  
  public MessageReceiveOfflineTriggerDefinitions get() {
    MessageReceiveOfflineTriggerDefinitions messageReceiveOfflineTriggerDefinitions = newMessageReceiveOfflineTriggerDefinitions();
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectLog(messageReceiveOfflineTriggerDefinitions, this.logProvider.get());
    // Triggers is resolved once here, so every handle call on this handler registers with the same
    // Triggers instance.
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectTriggers(messageReceiveOfflineTriggerDefinitions, this.triggersProvider.get());
    return messageReceiveOfflineTriggerDefinitions;
  }
  
  /**
   * Stores the providers only; resolution waits for get().
   */
  public static MessageReceiveOfflineTriggerDefinitions_Factory create(Provider<Logger> logProvider, Provider<Triggers> triggersProvider) { return new MessageReceiveOfflineTriggerDefinitions_Factory(logProvider, triggersProvider); }
  
  /**
   * Skipping get() leaves only the constructor's component injection.
   */
  public static MessageReceiveOfflineTriggerDefinitions newMessageReceiveOfflineTriggerDefinitions() { return new MessageReceiveOfflineTriggerDefinitions(); }
}
