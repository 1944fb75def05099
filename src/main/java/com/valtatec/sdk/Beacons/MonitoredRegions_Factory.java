/*
 * Dagger factory for MonitoredRegions. get builds a new instance with the current Logger, Cos and
 * Persistence from their providers, but passes the Gson provider itself, so MonitoredRegions asks
 * it for a Gson on each serialize and deserialize. create only bundles the providers.
 * newMonitoredRegions builds an instance directly from the values it is given.
 */
package com.valtatec.sdk.Beacons;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitoredRegions_Factory implements Factory<MonitoredRegions> {
    private final Provider<Logger> logProvider;
    private final Provider<Gson> gsonFactoryProvider;
    private final Provider<Cos> cosProvider;
    private final Provider<Persistence> persistenceProvider;

    public MonitoredRegions_Factory(Provider<Logger> logProvider, Provider<Gson> gsonFactoryProvider, Provider<Cos> cosProvider, Provider<Persistence> persistenceProvider) {
        this.logProvider = logProvider;
        this.gsonFactoryProvider = gsonFactoryProvider;
        this.cosProvider = cosProvider;
        this.persistenceProvider = persistenceProvider;
    }

    public MonitoredRegions get() {
        // The constructor is package-private, so only code in this package, such as this factory,
        // can call it.
        return new MonitoredRegions(logProvider.get(), gsonFactoryProvider, cosProvider.get(), persistenceProvider.get());
    }

    public static MonitoredRegions_Factory create(Provider<Logger> logProvider, Provider<Gson> gsonFactoryProvider, Provider<Cos> cosProvider, Provider<Persistence> persistenceProvider) {
        return new MonitoredRegions_Factory(logProvider, gsonFactoryProvider, cosProvider, persistenceProvider);
    }

    public static MonitoredRegions newMonitoredRegions(Logger log, Provider<Gson> gsonFactoryProvider, Cos cos, Persistence persistence) {
        return new MonitoredRegions(log, gsonFactoryProvider, cos, persistence);
    }
}
