/*
 * Sets the log and triggers fields of MessageReceiveOfflineTriggerDefinitions. injectMembers sets
 * both at once from providers resolved on each call; the static setters set one field at a time
 * from instances the caller already holds.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiveOfflineTriggerDefinitions_MembersInjector implements MembersInjector<MessageReceiveOfflineTriggerDefinitions> {
  private final Provider<Logger> logProvider;
  
  private final Provider<Triggers> triggersProvider;
  
  public MessageReceiveOfflineTriggerDefinitions_MembersInjector(Provider<Logger> logProvider, Provider<Triggers> triggersProvider) {
    this.logProvider = logProvider;
    this.triggersProvider = triggersProvider;
  }
  
  /**
   * Nothing resolves until injectMembers runs.
   */
  public static MembersInjector<MessageReceiveOfflineTriggerDefinitions> create(Provider<Logger> logProvider, Provider<Triggers> triggersProvider) { return new MessageReceiveOfflineTriggerDefinitions_MembersInjector(logProvider, triggersProvider); }
  
  public void injectMembers(MessageReceiveOfflineTriggerDefinitions definitions) {
    definitions.log = this.logProvider.get();
    // The triggers field must be set before handle runs, since handle calls
    // registerTriggersFromServer on it directly.
    definitions.triggers = this.triggersProvider.get();
  }
  
  public static void injectLog(MessageReceiveOfflineTriggerDefinitions definitions, Logger log) { definitions.log = log; }
  
  public static void injectTriggers(MessageReceiveOfflineTriggerDefinitions definitions, Triggers triggers) { definitions.triggers = triggers; }
}
