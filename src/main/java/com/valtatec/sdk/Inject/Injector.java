/*
 * Keeps one process-wide Injector that builds and holds the ApiComponent, wiring an
 * ApiContextModule around the given ValtatecManager. getComponent returns null until
 * initializeApplicationComponent or setComponent has run, and setComponent replaces the held
 * component outright.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.ValtatecManager;

public class Injector {

    public static Injector getInstance() {
        if (Injector.instance == null) {
            Injector.instance = new Injector();
        }
        return Injector.instance;
    }
    public static Injector instance;

    ApiComponent apiComponent;

    private Injector() {
    }

    /**
     * Each call builds a new component and replaces the one held before.
     */
    public ApiComponent initializeApplicationComponent(ValtatecManager mgr) {
        apiComponent = DaggerApiComponent.builder()
            .apiContextModule(new ApiContextModule(mgr))
            .build();
        return apiComponent;
    }

    public ApiComponent getComponent() {
        return (apiComponent);
    }

    public void setComponent(ApiComponent c) {
        apiComponent = c;
    }
}
