/*
 * Android service that keeps the app in the foreground with an ongoing notification on Android O
 * and later, started and stopped through its two static helpers. A start intent carries a
 * description used as the notification title and an optional delay in seconds, after which a Timer
 * stops the service on its own. The Timer and the notification-channel flag are static, so they
 * are shared across instances within the process. Stopping goes through stopService, and onDestroy
 * cancels any pending timer.
 */
package com.valtatec.sdk.Base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.valtatec.sdk.R;

import java.util.Timer;
import java.util.TimerTask;

public class ForegroundService extends Service {
    private static final String TAG = "ForegroundService";
    /**
     * Set once per process, also on versions without channels, so the channel setup runs at most
     * once.
     */
    private static Boolean channelCreated = false;
    /**
     * Holds at most one auto-stop timer; startTimer and killTimer replace or clear it.
     */
    private static Timer timer = null;


    public ForegroundService() {
    }


    @Override
    public void onCreate() {

        super.onCreate();

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Cancels a pending auto-stop so its task does not run against a destroyed service.
        killTimer();
        Log.i(TAG, "In onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Any other action is ignored, but the service is still restarted as sticky; a sticky
        // restart brings no intent at all.
        String action = (intent == null) ? null : intent.getAction();
        if (Constants.ForegroundServiceConstants.STARTFOREGROUND_ACTION.equals(action)) {
            Log.i(TAG, "Received Start Foreground Intent");
            String description = intent.getStringExtra("description");

            // A missing description gives an empty notification title rather than a null one.
            if (description == null) {
                description = "";
            }

            String channelId = getMyNotificationChannel(getApplicationContext());

            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setContentTitle(description)
                    .setTicker(description)
                    .setSmallIcon(R.drawable.proximity)
                    .setOngoing(true).build();

            // After startForegroundService, the system expects startForeground to be called
            // promptly, so this runs before anything else in the start branch.
            startForeground(Constants.ForegroundServiceConstants.FOREGROUND_SERVICE, notification);

            // The delay is in seconds; zero or a missing extra keeps the service running until it
            // is stopped explicitly.
            long delay = intent.getLongExtra("delay", 0);
            if (delay > 0) {
                Log.w(TAG, "Autokill after " + delay + "s");
                startTimer(delay);

            } else {
                Log.w(TAG, "No delay.. no autokill");
            }
        } else {
            if (Constants.ForegroundServiceConstants.STOPFOREGROUND_ACTION.equals(action)) {
                Log.w(TAG, "Received Stop Foreground Intent");
                killTimer();
                stopForeground(true);
                stopSelf();
            }
        }
        return START_STICKY;
    }

    /**
     * Cancels and purges the shared timer, then clears it so the next check sees no timer; errors
     * from cancelling are ignored.
     */
    private void killTimer() {
        if (timer != null) {
            Log.w(TAG, "Killing old timer");
            try {
                timer.cancel();
                timer.purge();
                timer = null;
            } catch (Exception e) {
            }
        }
    }

    private void startTimer(long delay) {
        // An earlier countdown is cancelled first, so a second start restarts the delay instead of
        // adding another stop.
        killTimer();
        // Kill after X interval
        timer = new Timer();
        // The task runs on the Timer's own thread and stops the service from there.
        timer.schedule(new TimerTask() {
            public void run() {
                Log.w(TAG, "Received Stop Foreground Intent");
                stopForeground(true);
                stopSelf();
            }
        }, delay * 1000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }


    public static void startForegroundService(Context context, long delay, String description) {
        // On versions before O both helpers do nothing, so no service is started there.
        Boolean useForeground = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O);
        if (useForeground) {
            Intent intent = new Intent(context, ForegroundService.class);
            intent.setAction(Constants.ForegroundServiceConstants.STARTFOREGROUND_ACTION);
            intent.putExtra("delay", delay);
            intent.putExtra("description", description);
            context.startForegroundService(intent);
        }
    }

    public static void stopForegroundService(Context context) {
        Boolean useForeground = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O);
        if (useForeground) {
            Intent intent = new Intent(context, ForegroundService.class);
            intent.setAction(Constants.ForegroundServiceConstants.STOPFOREGROUND_ACTION);
            // Stopped, not started with the stop action: a foreground start that is not running
            // yet would have to call startForeground before it could stop. onDestroy ends the
            // timer, and the system removes the notification.
            context.stopService(intent);
        }
    }

    private static String getMyNotificationChannel(Context context) {
        final String CHANNEL_ID = Constants.ForegroundServiceConstants.CHANNEL_ID;
        if (!channelCreated) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                String channelName = "Active locations";
                // Minimum importance with lights, vibration and sound turned off keeps the ongoing
                // notification as quiet as possible.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MIN);

                notificationChannel.setDescription("Active Locations");
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            channelCreated = true;
        }

        return CHANNEL_ID;
    }
}
