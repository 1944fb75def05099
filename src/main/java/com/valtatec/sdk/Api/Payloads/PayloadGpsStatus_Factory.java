/*
 * Supplies PayloadGpsStatus instances to Dagger through one shared, stateless factory, and each
 * get() call builds a fresh payload.
 */
package com.valtatec.sdk.Api.Payloads;

import dagger.internal.Factory;

public final class PayloadGpsStatus_Factory implements Factory<PayloadGpsStatus> {
  private static final PayloadGpsStatus_Factory INSTANCE = new PayloadGpsStatus_Factory();

  @Override
  public PayloadGpsStatus get() {
    return new PayloadGpsStatus();
  }

  public static PayloadGpsStatus_Factory create() {
    return INSTANCE;
  }
}
