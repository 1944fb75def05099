package com.valtatec.sdk.Base.Logger;

/**
 * The SDK's log. Levels are android.util.Log's (2 verbose ... 6 error); the settings store them
 * by name, and "none" lets nothing through.
 */
public interface Logger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    /**
     * The name of a level, as stored in the settings.
     */
    String logLevel2String(long level);

    /**
     * The level of a stored name; an unknown name lets nothing through, as "none" does.
     */
    long string2level(String name);
}
