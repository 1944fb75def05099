/*
 * Contract for a server message handler that receives its payload as JSON text.
 */
package com.valtatec.sdk.Api.Messages;

public interface MessageReceive {
    public void handle(String messagePayload);
}
