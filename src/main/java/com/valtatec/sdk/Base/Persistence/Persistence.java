/*
 * Storage of strings by key: store saves data under a key, and load returns what was saved for it.
 */
package com.valtatec.sdk.Base.Persistence;

public interface Persistence {
    void store(String key, String data);
    String load(String key);
}
