/*
 * Models a push notification payload, whose fields Gson fills by their serialized names, and posts
 * it to the system tray. show picks fallbacks for title, text, ticker, sound and icon. It makes
 * sure a channel keyed by the sound exists through registerLocationNotificationChannel, then
 * attaches a broadcast PendingIntent that carries the id passed in. The set of channel names is
 * static, so a channel registered by one instance is skipped by later ones for the rest of the
 * process. context must be injected before show runs.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Constants.GlobalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.R;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;


public class Notification {
    private static final String TAG = Notification.class.getCanonicalName();
    private static Boolean fCreated= false;
    private static final String NOTIFICATION_CHANNEL_ID = "resono_channel";
    /**
     * Channel ids already registered in this process; created lazily on first registration and
     * shared by all instances.
     */
    private static Set<String> notificationChannelSet;

    @Inject
    public Notification() {
        // Fills the @Inject fields (context, log) from the shared component, so an instance built
        // with new has them before show runs.
        Injector.getInstance().getComponent().inject(this);
    }

    @Expose
    @SerializedName("action")
    String action;

    // Notification stuff
    @Expose
    @SerializedName("largetext")
    String largetext;

    @Inject
    public Context context;

    @Expose
    @SerializedName("sound")
    String sound;

    @Expose
    @SerializedName("type")
    String pushType;

    @Expose
    @SerializedName("body")
    String body;

    @Expose
    @SerializedName("icon")
    String icon;

    @Expose
    @SerializedName("alert")
    String alert;

    @Inject
    public Logger log;

    /**
     * Lists every payload field and prints null for absent ones; pushType is shown under its JSON
     * key "type" rather than its field name.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Notification");
        result.append(" { ");
        result.append("action").append(":").append(action).append(" ");
        result.append("largetext").append(":").append(largetext).append(" ");
        result.append("sound").append(":").append(sound).append(" ");
        result.append("type").append(":").append(pushType).append(" ");
        result.append("body").append(":").append(body).append(" ");
        result.append("icon").append(":").append(icon).append(" ");
        result.append("alert").append(":").append(alert);
        result.append("}");

        return result.toString();
    }


    /**
     * Posts under notid, and NotificationManager.notify replaces an existing notification with the
     * same id, so reusing an id updates the notification rather than stacking a new one. Any
     * exception, such as a null context, is printed and the notification is dropped without
     * telling the caller.
     */
    public void show(int notid) {
        try {
            NotificationManager  notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Uri soundUri = getSoundUri();
            // On Android O and later the channel, not the builder, decides sound and importance,
            // so the channel must exist before notify; the returned id depends on the sound value.
            String channelName = registerLocationNotificationChannel(context, soundUri, sound);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelName)
                    .setContentTitle(getTitle())
                    .setContentText(getText())
                    .setTicker(getAlert())
                    .setSmallIcon(getIconRes())
                    .setColor(getIconColor());


            // The broadcast carries notid so the receiver of EVENT_ACTION_NOTIFICATION can tell
            // which notification was tapped.
            Intent notificationIntent = new Intent();
            notificationIntent.setAction(GlobalBroadcasts.EVENT_ACTION_NOTIFICATION);
            notificationIntent.putExtra(GlobalBroadcasts.EVENT_ACTION_NOTIFICATION_EXTRADATA_ACTIONID, notid);


            // The current time truncated to int is the request code, so the pending intents of
            // separate notifications don't match and overwrite each other's extras;
            // FLAG_CANCEL_CURRENT drops any matching older one.
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis()), notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(contentIntent);


            // Removes the notification once the user taps it.
            builder.setAutoCancel(true);

            notificationManager.notify(notid, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Registers (once per process) a notification channel for the given sound and returns its id.
     */
    public static String registerLocationNotificationChannel(Context context, Uri soundUri, String sound) {
        // On Android O+ channel settings can't be changed after creation, so each sound value gets
        // its own channel: sound "chime" gives NOTIFICATION_CHANNEL_ID + ".chime", and a null
        // sound gives the ".default" suffix.
        String channelName=NOTIFICATION_CHANNEL_ID + "." + ((sound == null) ? "default" : sound);
        if (notificationChannelSet == null)  {
            notificationChannelSet = new HashSet<String>();
        }
        if ( ! notificationChannelSet.contains(channelName)) {
            // Below O there are no channels; the name is still recorded and returned, and
            // NotificationCompat ignores it there.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelName, "Location notifications", importance);
                mChannel.setDescription("Location notifications");
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.setVibrationPattern(new long[]{0, 1000});
                // The sound is set on the channel only, so on O+ it comes from here; null
                // attributes leave the platform defaults.
                mChannel.setSound(soundUri, null);
                mChannel.enableVibration(true);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            notificationChannelSet.add(channelName);
        }
        return channelName;
    }

    /**
     * Ticker text is the alert field, or the title when alert is absent.
     */
    private String getAlert() {
        // This does not need to differ from getTitle actually
        if (this.alert == null) {
            return getTitle();
        }
        return this.alert;
    }

    /**
     * The title is the body field; a null body shows the literal "empty".
     */
    private String getTitle() {
        if (body == null) {
            return "empty";
        }
        return body;
    }

    /**
     * Expanded text comes from largetext, or is an empty string so setContentText never gets null.
     */
    private String getText() {
        if (largetext != null) {
            return largetext;
        }
        return "";
    }

    private Uri getSoundUri() {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (sound != null) {
            try {
                int rawSnd = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
                if (rawSnd > 0) {
                    soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + rawSnd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return soundUri;
    }

    /**
     * Same lookup as getSoundUri but among drawables, falling back to R.drawable.proximity for a
     * null or unknown icon name.
     */
    private int getIconRes() {
        int result = R.drawable.proximity;
        if (icon == null) {
            result = R.drawable.proximity;
        } else {
            try {
                int testRes = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
                if (testRes > 0) {
                    result = testRes;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private int getIconColor() {
        // The accent color is fixed, whatever the payload holds.
        return Color.parseColor("#adb6cb");
    }

}
