package com.valtatec.sdk.Custom;

/**
 * Valid eventTypes for CustomEvents
 */
public enum EventType {
    /**
     * event will generate an IN notification
     */
    IN ("i"),
    /**
     * event will generate an OUT notification
     */
    OUT ("o"),
    /**
     * event will generate both an IN and OUT notification
     */
    ONESHOT ("io");

    private final String eventTypeName;

    private EventType(String s) {
        eventTypeName = s;
    }

    /**
     * Returns the short code, such as "io" for ONESHOT, while name() still returns "ONESHOT".
     */
    public String toString(){
        return eventTypeName;
    }
}
