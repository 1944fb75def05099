/*
 * Sets the log and fenceDefinitions fields of MessageReceiveGeofenceDefinitions. injectMembers
 * resolves both from their providers each time it runs, so each call asks the providers again. The
 * static setters take ready instances and are the path the factory uses.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiveGeofenceDefinitions_MembersInjector implements MembersInjector<MessageReceiveGeofenceDefinitions> {
  private final Provider<Logger> logProvider;
  
  private final Provider<FenceDefinitions> fenceDefinitionsProvider;
  
  public MessageReceiveGeofenceDefinitions_MembersInjector(Provider<Logger> logProvider, Provider<FenceDefinitions> fenceDefinitionsProvider) {
    this.logProvider = logProvider;
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
  }
  
  public static MembersInjector<MessageReceiveGeofenceDefinitions> create(Provider<Logger> logProvider, Provider<FenceDefinitions> fenceDefinitionsProvider) { return new MessageReceiveGeofenceDefinitions_MembersInjector(logProvider, fenceDefinitionsProvider); }
  
  /**
   * The two assignments are independent; their order does not matter because the handler reads
   * neither field until handle runs.
   */
  public void injectMembers(MessageReceiveGeofenceDefinitions definitions) {
    definitions.log = this.logProvider.get();
    definitions.fenceDefinitions = this.fenceDefinitionsProvider.get();
  }
  
  public static void injectLog(MessageReceiveGeofenceDefinitions definitions, Logger log) { definitions.log = log; }
  
  public static void injectFenceDefinitions(MessageReceiveGeofenceDefinitions definitions, FenceDefinitions fenceDefinitions) { definitions.fenceDefinitions = fenceDefinitions; }
}
