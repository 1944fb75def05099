/*
 * Direction of a region crossing; toString gives the one-letter code "i" or "o" instead of the
 * constant name.
 */
package com.valtatec.sdk.Beacons;

public enum InOut {
    IN ("i"),
    OUT ("o");

    private final String name;

    private InOut(String s) {
        name = s;
    }

    @Override
    public String toString() {
        return name;
    }
}
