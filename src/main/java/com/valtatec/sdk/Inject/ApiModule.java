/*
 * Declares an injection module with no provider methods, so it adds no bindings of its own.
 */
package com.valtatec.sdk.Inject;

@dagger.Module
public class ApiModule {
    public ApiModule() {
    }
}
