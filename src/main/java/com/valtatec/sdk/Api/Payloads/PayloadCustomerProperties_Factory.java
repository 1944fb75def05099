/*
 * Dagger factory for PayloadCustomerProperties. get() calls the constructor, which injects itself,
 * reads the adapter's property map and writes it to disk, and then sets the adapter provider field
 * again from this factory's provider. newPayloadCustomerProperties runs only the constructor.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayloadCustomerProperties_Factory implements Factory<PayloadCustomerProperties> {
  private final Provider<UserPropertyAdapter> userPropertyAdapterProvider;

  public PayloadCustomerProperties_Factory(
      Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    this.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }

  @Override
  public PayloadCustomerProperties get() {
    // The constructor has already used the adapter provider it got from the component, so the one
    // set next affects only later reads of that field.
    PayloadCustomerProperties instance = new PayloadCustomerProperties();
    PayloadCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, userPropertyAdapterProvider);
    return instance;
  }

  public static PayloadCustomerProperties_Factory create(
      Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    return new PayloadCustomerProperties_Factory(userPropertyAdapterProvider);
  }

  /**
   * Bare construction path without the follow-up provider setter.
   */
  public static PayloadCustomerProperties newPayloadCustomerProperties() {
    return new PayloadCustomerProperties();
  }
}
