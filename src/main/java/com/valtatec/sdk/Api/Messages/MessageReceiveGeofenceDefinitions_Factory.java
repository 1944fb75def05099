/*
 * Builds MessageReceiveGeofenceDefinitions for the injection graph. get() constructs through the
 * no-argument constructor, which injects itself via the component, then overwrites log and
 * fenceDefinitions with instances resolved from this factory's providers at that moment.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveGeofenceDefinitions_Factory implements Factory<MessageReceiveGeofenceDefinitions> {
  private final Provider<Logger> logProvider;
  
  private final Provider<FenceDefinitions> fenceDefinitionsProvider;
  
  public MessageReceiveGeofenceDefinitions_Factory(Provider<Logger> logProvider, Provider<FenceDefinitions> fenceDefinitionsProvider) {
    this.logProvider = logProvider;
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
  }
  
  public MessageReceiveGeofenceDefinitions get() {
    MessageReceiveGeofenceDefinitions messageReceiveGeofenceDefinitions = newMessageReceiveGeofenceDefinitions();
    MessageReceiveGeofenceDefinitions_MembersInjector.injectLog(messageReceiveGeofenceDefinitions, this.logProvider.get());
    // fenceDefinitions is resolved here once, so the handler keeps this single instance for its
    // lifetime.
    MessageReceiveGeofenceDefinitions_MembersInjector.injectFenceDefinitions(messageReceiveGeofenceDefinitions, this.fenceDefinitionsProvider.get());
    return messageReceiveGeofenceDefinitions;
  }
  
  public static MessageReceiveGeofenceDefinitions_Factory create(Provider<Logger> logProvider, Provider<FenceDefinitions> fenceDefinitionsProvider) { return new MessageReceiveGeofenceDefinitions_Factory(logProvider, fenceDefinitionsProvider); }
  
  /**
   * Plain construction; callers that skip get() receive only what the constructor's own component
   * injection supplies.
   */
  public static MessageReceiveGeofenceDefinitions newMessageReceiveGeofenceDefinitions() { return new MessageReceiveGeofenceDefinitions(); }
}
