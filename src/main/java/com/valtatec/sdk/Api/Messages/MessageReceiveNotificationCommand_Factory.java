/*
 * Builds MessageReceiveNotificationCommand for the injection graph from four providers. get()
 * calls the no-argument constructor, which injects itself through the component, and then replaces
 * its four fields. log, regionInfo and actionManager get instances resolved now, and
 * actionNotificationProvider gets the provider object itself. Field setting goes through the
 * members-injector's static setters, one per field.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveNotificationCommand_Factory implements Factory<MessageReceiveNotificationCommand> {
  private final Provider<Logger> logProvider;
  
  private final Provider<LocationManager> regionInfoProvider;
  
  private final Provider<ActionNotification> actionNotificationProvider;
  
  private final Provider<ActionManager> actionManagerProvider;
  
  public MessageReceiveNotificationCommand_Factory(Provider<Logger> logProvider, Provider<LocationManager> regionInfoProvider, Provider<ActionNotification> actionNotificationProvider, Provider<ActionManager> actionManagerProvider) {
    this.logProvider = logProvider;
    this.regionInfoProvider = regionInfoProvider;
    this.actionNotificationProvider = actionNotificationProvider;
    this.actionManagerProvider = actionManagerProvider;
  }
  
  public MessageReceiveNotificationCommand get() {
    MessageReceiveNotificationCommand messageReceiveNotificationCommand = newMessageReceiveNotificationCommand();
    MessageReceiveNotificationCommand_MembersInjector.injectLog(messageReceiveNotificationCommand, this.logProvider.get());
    MessageReceiveNotificationCommand_MembersInjector.injectRegionInfo(messageReceiveNotificationCommand, this.regionInfoProvider.get());
    // Passed without get(), so handle draws from it for each message instead of reusing one
    // object.
    MessageReceiveNotificationCommand_MembersInjector.injectActionNotificationProvider(messageReceiveNotificationCommand, this.actionNotificationProvider);
    MessageReceiveNotificationCommand_MembersInjector.injectActionManager(messageReceiveNotificationCommand, this.actionManagerProvider.get());
    return messageReceiveNotificationCommand;
  }
  
  /**
   * create only captures the providers; nothing is resolved until get() is called.
   */
  public static MessageReceiveNotificationCommand_Factory create(Provider<Logger> logProvider, Provider<LocationManager> regionInfoProvider, Provider<ActionNotification> actionNotificationProvider, Provider<ActionManager> actionManagerProvider) { return new MessageReceiveNotificationCommand_Factory(logProvider, regionInfoProvider, actionNotificationProvider, actionManagerProvider); }
  
  /**
   * Construction alone still yields injected fields, through the constructor's own component call.
   */
  public static MessageReceiveNotificationCommand newMessageReceiveNotificationCommand() { return new MessageReceiveNotificationCommand(); }
}
