/*
 * The base type for outgoing messages: each gets a time-based UUID when created, carries a type
 * and a payload, and enters the shared MessageQueue through queue().
 */
package com.valtatec.sdk.Api;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.UUIDGen;

import java.util.UUID;

import javax.inject.Inject;

public abstract class Message {

    /**
     * These fields are transient, so Gson leaves the injected helpers out of the JSON it produces.
     */
    @Inject
    public transient Gson gson;
    @Inject
    public transient MessageQueue messageQueue;

    @SerializedName("id")
    @Expose
    protected UUID id;
    /**
     * When true, queueing puts this payload into an already queued message of the same type
     * instead of adding a new entry.
     */
    protected boolean overwriteOld = false;

    @SerializedName("type")
    @Expose
    protected String type;

    @SerializedName("payload")
    @Expose
    protected Payload payload;


    public Message() {
        id = UUIDGen.getTimeUUID();
    }

    /**
     * A null delay schedules no send for this message unless the queue grows past
     * settings.maxQueueLength.
     */
    public void queue(Long delay) {
        messageQueue.queueMessage(this, this.overwriteOld, delay);
    }

    public void queue() {
        queue(null);
    }

    public void lastminute() {
    }

    public String serialize() {
        return gson.toJson(this);
    }

    /**
     * This overloads Object.equals rather than overriding it. MessageQueue uses it to match
     * messages by type, ignoring case.
     */
    public boolean equals(Message m) {
        return type.equalsIgnoreCase(m.type);
    }

    public void success() {
    }

    public String toString() {
        try {
            return "MSG:" + type + " " + gson.toJson(payload);
        } catch (Exception e) {
            return "MSG:" + type + " Cant toString message: " + e.getMessage();
        }
    }

}
