package app.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaPlayer;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

/**
 * Thin static wrappers over platform calls, so each newer API is reached through one method and
 * callers need no direct reference to it.
 */
public abstract class PlatformHelper {

    /**
     * Seek mode picks which frame the player lands on: the next sync frame at or after timeUs.
     */
    public static void seekToNextSync(MediaPlayer mediaPlayer, long timeUs) {
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_NEXT_SYNC);
    }

    /**
     * Lands on the exact frame nearest timeUs, even if it is not a sync frame, so decoding may
     * take longer than the sync modes.
     */
    public static void seekToClosest(MediaPlayer mediaPlayer, long timeUs) {
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long timeUs) {
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long timeUs) {
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    /**
     * Returns null when no channel with this id has been created.
     */
    public static NotificationChannel getAvailabilityChannel(
            NotificationManager mNotificationManager) {
        return mNotificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getOfflineChannel(
            NotificationManager mNotificationManager) {
        return mNotificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel getFcmFallbackChannel(
            NotificationManager mNotificationManager) {
        return mNotificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * The id must match the one read by getOfflineChannel, or the lookup will not find the created
     * channel.
     */
    public static NotificationChannel createOfflineChannel(int channelImportance) {
        return new NotificationChannel(
                "offline_notification_channel", "AdMob Offline Notifications", channelImportance);
    }

    /**
     * Uses the same id that getFcmFallbackChannel looks up; importance is fixed at default.
     */
    public static NotificationChannel createFcmFallbackChannel(String channelName) {
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * Loads dex code straight from the buffer without a file; the parent loader is asked first for
     * each class.
     */
    public static InMemoryDexClassLoader createInMemoryDexLoader(
            ByteBuffer buffer,
            ClassLoader parent
    ) {
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static void noOp(){}

    /**
     * Only senders holding the named permission can deliver to this receiver; a null scheduler
     * runs onReceive on the main thread.
     */
    public static void registerBillingReceiver(
            Context activity, BillingReceiver receiver, IntentFilter filter, int flags) {
        activity.registerReceiver(
                receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST",
                /* scheduler= */ null,
                flags);
    }

    /**
     * Lets other apps send broadcasts to this receiver.
     */
    public static void registerExported(
            Context activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Only broadcasts from this app or the system reach this receiver.
     */
    public static void registerNotExported(
            Context activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiverWithFlags(
            Context activity, BillingReceiver receiver, IntentFilter filter, int flags) {
        activity.registerReceiver(receiver, filter, flags);
    }

    public static void doNothing(){}

    /**
     * Drawing after this call is skipped inside rectF, until the canvas clip is restored.
     */
    public static void clipOutRectangle(Canvas canvas, RectF rectF){
        canvas.clipOutRect(rectF);
    }
}
