/*
 * Assigns the four injected fields of MessageReceiveNotificationCommand. injectMembers resolves
 * the Logger, LocationManager and ActionManager from their providers at call time and stores the
 * ActionNotification provider as is, matching the handler's field types. The static setters do the
 * same one field at a time with values the caller has already resolved, and the factory uses
 * those.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiveNotificationCommand_MembersInjector implements MembersInjector<MessageReceiveNotificationCommand> {
  private final Provider<Logger> logProvider;
  
  private final Provider<LocationManager> regionInfoProvider;
  
  private final Provider<ActionNotification> actionNotificationProvider;
  
  private final Provider<ActionManager> actionManagerProvider;
  
  public MessageReceiveNotificationCommand_MembersInjector(Provider<Logger> logProvider, Provider<LocationManager> regionInfoProvider, Provider<ActionNotification> actionNotificationProvider, Provider<ActionManager> actionManagerProvider) {
    this.logProvider = logProvider;
    this.regionInfoProvider = regionInfoProvider;
    this.actionNotificationProvider = actionNotificationProvider;
    this.actionManagerProvider = actionManagerProvider;
  }
  
  /**
   * create only holds the providers; no field is touched until injectMembers runs.
   */
  public static MembersInjector<MessageReceiveNotificationCommand> create(Provider<Logger> logProvider, Provider<LocationManager> regionInfoProvider, Provider<ActionNotification> actionNotificationProvider, Provider<ActionManager> actionManagerProvider) { return new MessageReceiveNotificationCommand_MembersInjector(logProvider, regionInfoProvider, actionNotificationProvider, actionManagerProvider); }
  
  public void injectMembers(MessageReceiveNotificationCommand command) {
    command.log = this.logProvider.get();
    command.regionInfo = this.regionInfoProvider.get();
    // The field is typed as a Provider, so it is stored unresolved; handle calls get() on it for
    // every message.
    command.actionNotificationProvider = this.actionNotificationProvider;
    command.actionManager = this.actionManagerProvider.get();
  }
  
  public static void injectLog(MessageReceiveNotificationCommand command, Logger log) { command.log = log; }
  
  public static void injectRegionInfo(MessageReceiveNotificationCommand command, LocationManager regionInfo) { command.regionInfo = regionInfo; }
  
  /**
   * Takes the provider itself, unlike the other three setters, which take resolved instances.
   */
  public static void injectActionNotificationProvider(MessageReceiveNotificationCommand command, Provider<ActionNotification> actionNotificationProvider) { command.actionNotificationProvider = actionNotificationProvider; }
  
  public static void injectActionManager(MessageReceiveNotificationCommand command, ActionManager actionManager) { command.actionManager = actionManager; }
}
