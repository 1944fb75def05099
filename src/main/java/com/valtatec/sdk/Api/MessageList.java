/*
 * Holds one batch of messages for a single request. The batch is moved out of the send queue and
 * told of success once the backend has answered.
 */
package com.valtatec.sdk.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageList {

    @SerializedName("messages")
    @Expose
    List<Message> messages = new ArrayList<>();

    private static final String TAG = MessageList.class.getName();

    /**
     * Moves up to num messages from the head of sendqueue, in order, calling lastminute on each
     * just before it is taken. With 3 queued and num 5, get(0) throws on the fourth pass and the
     * batch keeps 3. A num of 0 or less moves nothing.
     */
    public void takeFrom(List<Message> sendqueue, int num) {
        try {
            for (int x = 0; x < num; x++) {
                Message m = sendqueue.get(0);
                m.lastminute(); // do last minute changes
                messages.add(m);
                sendqueue.remove(0);
            }
        } catch (IndexOutOfBoundsException e) {
            // fewer messages queued than requested
        }
    }

    public void success() {
        for (Message m : messages) {
            m.success();
        }
    }

    public String toString() {
        String ret = "";
        for (Message m : messages) {
            ret += "--> " + m.toString() + "\n";
        }
        return ret;
    }

}
