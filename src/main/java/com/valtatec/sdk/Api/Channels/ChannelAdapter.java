/*
 * Contract for sending a message batch under a sync version, then reading the next version.
 */
package com.valtatec.sdk.Api.Channels;

import org.json.JSONArray;

public interface ChannelAdapter {

    JSONArray stream(String syncver, String messages );
    String getNewSyncver();

}
