/*
 * Keeps one list shared by the threads that queue messages and the job that sends them.
 * queueMessage adds or merges a message and may schedule JobApiService. That job later calls send,
 * which posts a batch and hands each message in the reply to MessageDispatcher.
 */
package com.valtatec.sdk.Api;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Messages.MessageDispatcher;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Constants;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This handles the queue of outgoing messages. Messages are sent in batches to the backend through
 * JobApiService, either after a requested delay or directly when the queue grows too long.
 */

@Singleton
public class MessageQueue {
    final String TAG = MessageQueue.class.getSimpleName();

    @Inject
    Context context;

    @Inject
    Logger log;

    @Inject
    ChannelAdapter channelAdapter;

    @Inject
    Provider<Gson> gsonFactory;

    @Inject
    Settings settings;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    MessageDispatcher messageDispatcher;

    @Inject
    ActivityMonitor activityMonitor;

    List<Message> sendqueue = new ArrayList<>();

    @Inject
    public MessageQueue(Context context, Logger log, ChannelAdapter channelAdapter, Provider<Gson> gsonFactory, Settings settings, DeviceInfo deviceInfo, MessageDispatcher messageDispatcher) {
        this.context = context;
        this.log = log;
        this.channelAdapter = channelAdapter;
        this.gsonFactory = gsonFactory;
        this.settings = settings;
        this.deviceInfo = deviceInfo;
        this.messageDispatcher = messageDispatcher;
    }

    /**
     * overwriteOld must not be null, since it is unboxed. When it is true, the first queued
     * message of the same type takes the new payload and keeps its place and id, and the new
     * object is dropped. With maxQueueLength 10, an eleventh message queued without a delay makes
     * the size 11 and schedules an immediate send.
     */
    public synchronized void queueMessage(Message message, Boolean overwriteOld, Long msecDelay) {
        boolean found = false;
        if (overwriteOld) {
            for (Message m : sendqueue) {
                if (m.equals(message)) {
                    m.payload = message.payload;
                    found = true;
                    break;
                }
            }
        }
        if (!found) sendqueue.add(message);


        // An explicit delay always schedules a send, even when the queue is short.
        if (msecDelay != null) {
            sendRequest(msecDelay);
        } else if (sendqueue.size() > settings.maxQueueLength) {
            sendRequest(0L);
        }

    }

    /**
     * Appends even if a message of the same type is already queued, and schedules nothing. The
     * message goes out with the next batch that some other call triggers.
     */
    public synchronized void queueSingleMessage(Message message) {
        sendqueue.add(message);
    }

    public void sendRequest() {
        sendRequest(2000L);
    }

    /**
     * msecDelay must not be null, because it is unboxed for the log line before the try block.
     * Each call enqueues another work item.
     */
    public void sendRequest(Long msecDelay) {

        log.w(TAG, "Enqueue messageSend with " + Long.toString(msecDelay) + " msec delay");

        try {
            Intent intent = new Intent(context, JobApiService.class);
            intent.putExtra("delay", msecDelay);
            JobApiService.enqueueWork(context, intent);
        } catch (Exception e) {
            log.e(TAG, "can't send the request." + e.getMessage());
        }

    }


    public void send() {
        MessageList list = new MessageList();

        // The queue is shared with the threads that queue messages; the request itself runs
        // outside the lock.
        synchronized (this) {
            if (sendqueue.size() == 0) {
                return; // don't do anything.
            }

            // Takes at most maxQueueItems from the head. The rest stay queued for a later send.
            list.takeFrom(sendqueue, (int) settings.maxQueueItems);
        }

        String postdata = "[]";
        try {
            postdata = gsonFactory.get().toJson(list);
            log.i(TAG, list.toString());
        } catch (Exception e) {
            log.e(TAG, "Cant encode message to json: " + e.getMessage());
            log.e(TAG, "illegal messagelist: " + list.toString());
        }

        JSONArray jsonData = channelAdapter.stream(makeRequestUrl(), postdata);

        if (jsonData == null) {
            //put the messages back in the send queue when writing to the channel failed.
            // The batch goes back at the head in its own order: A, B, C come back as A, B, C.
            synchronized (this) {
                sendqueue.addAll(0, list.messages);
            }
            log.e(TAG, "Error communicating with backend. Will retry later.");
            return;
        } else if (channelAdapter.getNewSyncver() != null) {
            // The stored sync version is sent as syncver in the next request URL. A value that is
            // not a whole number makes parseLong throw.
            settings.setLong("syncver", Long.parseLong(channelAdapter.getNewSyncver()));
        }
        // success runs on each sent message only after the backend has returned a reply.
        list.success();


        if (jsonData.length() == 0) {
            log.i(TAG, "<-- OK, received 0 messages ");
        }

        // Each element of the reply is dispatched on its own. One that is not an object, or that
        // fails to dispatch, is logged and skipped without stopping the rest.
        for (int x = 0; x < jsonData.length(); x++) {
            try {
                JSONObject message = jsonData.getJSONObject(x);
                messageDispatcher.dispatch(message);
            } catch (Exception e) {
                log.e(TAG, "Cant decode message: " + e.getMessage());
            }
        }
    }

    /**
     * Builds the sync path and query, for example
     * "/sync/<API_LEVEL>?device=<uuid>&env=A<INB_ENV>&client=<clientId>&syncver=0" before any sync
     * version has been saved.
     */
    private String makeRequestUrl() {
        String url;

        url = "/sync/" + Constants.API_LEVEL;
        url += "?device=" + deviceInfo.getDeviceUUID();
        url += "&env=A" + Constants.INB_ENV;
        url += "&client=" + Config.clientId;
        url += "&syncver=" + settings.getLong("syncver", 0);
        return url;
    }

}
