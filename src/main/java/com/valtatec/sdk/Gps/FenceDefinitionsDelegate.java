package com.valtatec.sdk.Gps;

/**
 * Receives changes to the monitored fence subset. A changed fence arrives in both arrays.
 */
public interface FenceDefinitionsDelegate {
    /**
     * Delegate method which notifies the client when fences are added or removed
     * @param removed FenceDef[] of fences that are removed.
     * @param added FenceDef[] of fences that are added.
     */
    void fencesUpdated(FenceDef[] removed, FenceDef[] added);
}
