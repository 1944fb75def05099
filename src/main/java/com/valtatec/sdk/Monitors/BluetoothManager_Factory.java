/*
 * Creates BluetoothManager instances. get() passes a Logger and Context from their providers,
 * together with the MessageSendPermInfo provider itself, to the constructor. It then sets log,
 * context and the provider field again through BluetoothManager_MembersInjector.
 * newBluetoothManager calls the constructor only.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothManager_Factory implements Factory<BluetoothManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  /**
   * Forwarded as a Provider and never resolved here, so constructing a BluetoothManager builds no
   * MessageSendPermInfo.
   */
  private final Provider<MessageSendPermInfo> messageSendPermInfoProvider;

  public BluetoothManager_Factory(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.messageSendPermInfoProvider = messageSendPermInfoProvider;
  }

  @Override
  public BluetoothManager get() {
    BluetoothManager instance =
        new BluetoothManager(
            logProvider.get(), contextProvider.get(), messageSendPermInfoProvider);
    BluetoothManager_MembersInjector.injectLog(instance, logProvider.get());
    // On this path, this is where the context field first gets a value, since the constructor does
    // not assign it.
    BluetoothManager_MembersInjector.injectContext(instance, contextProvider.get());
    // Assigns again the same Provider object that was already given to the constructor.
    BluetoothManager_MembersInjector.injectMessageSendPermInfoProvider(
        instance, messageSendPermInfoProvider);
    return instance;
  }

  public static BluetoothManager_Factory create(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    return new BluetoothManager_Factory(
        logProvider, contextProvider, messageSendPermInfoProvider);
  }

  /** Proxies {@link BluetoothManager#BluetoothManager(Logger, Context, Provider)}. */
  public static BluetoothManager newBluetoothManager(
      Logger logger,
      Context context,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    return new BluetoothManager(logger, context, messageSendPermInfoProvider);
  }
}
