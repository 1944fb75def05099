/*
 * Dagger member injector for PayloadCustomerProperties that stores the UserPropertyAdapter
 * provider unresolved in the payload's package-visible field. The static setter is also what
 * PayloadCustomerProperties_Factory calls after construction. No adapter is created here; the
 * payload calls get() on the provider itself.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayloadCustomerProperties_MembersInjector implements MembersInjector<PayloadCustomerProperties> {
  private final Provider<UserPropertyAdapter> userPropertyAdapterProvider;

  public PayloadCustomerProperties_MembersInjector(
      Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    this.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<PayloadCustomerProperties> create(
      Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    return new PayloadCustomerProperties_MembersInjector(userPropertyAdapterProvider);
  }

  @Override
  public void injectMembers(PayloadCustomerProperties instance) {
    injectUserPropertyAdapterProvider(instance, userPropertyAdapterProvider);
  }

  public static void injectUserPropertyAdapterProvider(PayloadCustomerProperties instance,
      Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
    instance.userPropertyAdapterProvider = userPropertyAdapterProvider;
  }
}
