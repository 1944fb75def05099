package com.valtatec.sdk.Api;

/**
 * Payload
 * The payload of a message
 */

public interface Payload {

}
