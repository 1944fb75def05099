/*
 * Fills the injectable fields of an existing BluetoothManager. log and context each come from one
 * provider call, and messageSendPermInfoProvider is the Provider object itself. injectMembers runs
 * all three setters in that order, and BluetoothManager_Factory calls the same static setters
 * after construction.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothManager_MembersInjector implements MembersInjector<BluetoothManager> {
  private final Provider<Logger> logProvider;

  private final Provider<Context> contextProvider;

  /**
   * Held as a Provider and handed over unresolved, so each later get() on the manager's field
   * reaches this same provider.
   */
  private final Provider<MessageSendPermInfo> messageSendPermInfoProvider;

  public BluetoothManager_MembersInjector(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.messageSendPermInfoProvider = messageSendPermInfoProvider;
  }

  public static MembersInjector<BluetoothManager> create(
      Provider<Logger> logProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    return new BluetoothManager_MembersInjector(
        logProvider, contextProvider, messageSendPermInfoProvider);
  }

  @Override
  public void injectMembers(BluetoothManager instance) {
    injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
    injectMessageSendPermInfoProvider(instance, messageSendPermInfoProvider);
  }

  public static void injectLog(BluetoothManager instance, Logger log) {
    instance.log = log;
  }

  /**
   * Sets the field that the constructor leaves unassigned. The receiver registered in the
   * constructor uses the Context passed to onReceive, not this field.
   */
  public static void injectContext(BluetoothManager instance, Context context) {
    instance.context = context;
  }

  public static void injectMessageSendPermInfoProvider(
      BluetoothManager instance,
      Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
    instance.messageSendPermInfoProvider = messageSendPermInfoProvider;
  }
}
