package com.valtatec.sdk.Base;

/**
 * Static configuration values
 */
public class Config {


    /**
     * Not final, so any code can replace the endpoint at runtime.
     */
    public static String baseUrl = Constants.SVC_ENDPOINT;

    public static String clientId = "";
    public static String clientSecret = "";
    /**
     * The constructor is not accessible; only the static fields are used
     */
    private Config() {

    }
}
