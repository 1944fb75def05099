/*
 * Dagger factory that builds a new DiskIO on every get, taking the Logger and Context from their
 * providers at that moment. create only wraps the two providers and asks neither of them for a
 * value.
 */
package com.valtatec.sdk.Base.Persistence;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskIO_Factory implements Factory<DiskIO> {
    private final Provider<Logger> logProvider;
    private final Provider<Context> contextProvider;

    public DiskIO_Factory(Provider<Logger> logProvider, Provider<Context> contextProvider) {
        this.logProvider = logProvider;
        this.contextProvider = contextProvider;
    }

    public DiskIO get() {
        return new DiskIO(logProvider.get(), contextProvider.get());
    }

    public static DiskIO_Factory create(Provider<Logger> logProvider, Provider<Context> contextProvider) {
        return new DiskIO_Factory(logProvider, contextProvider);
    }
}
