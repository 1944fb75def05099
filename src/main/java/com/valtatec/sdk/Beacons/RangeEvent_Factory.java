/*
 * Dagger factory that builds a new RangeEvent from the current Logger and Cos on each get. create
 * only stores the two providers and asks neither of them for a value.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RangeEvent_Factory implements Factory<RangeEvent> {
    private final Provider<Logger> logProvider;
    private final Provider<Cos> cosProvider;

    public RangeEvent_Factory(Provider<Logger> logProvider, Provider<Cos> cosProvider) {
        this.logProvider = logProvider;
        this.cosProvider = cosProvider;
    }

    public RangeEvent get() {
        return new RangeEvent(logProvider.get(), cosProvider.get());
    }

    public static RangeEvent_Factory create(Provider<Logger> logProvider, Provider<Cos> cosProvider) {
        return new RangeEvent_Factory(logProvider, cosProvider);
    }
}
