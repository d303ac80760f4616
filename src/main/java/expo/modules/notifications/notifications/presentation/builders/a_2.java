package expo.modules.notifications.notifications.presentation.builders;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.text.TextPaint;

/**
 * Every call here needs Android API level 26 or higher, where these channel, audio-focus,
 * vibration and font methods first appear.
 */
public abstract class a_2 {
    /**
     * This returns null if no channel with this id exists yet. It shares its id with e, which
     * creates that channel.
     */
    public static NotificationChannel B(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void D(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    /**
     * This shares its id with d, so a channel created from this object is the one d looks up.
     */
    public static NotificationChannel c(int importance, String name) {
        return new NotificationChannel("expo_notifications_fallback_notification_channel", name, importance);
    }

    public static NotificationChannel d(NotificationManager manager) {
        return manager.getNotificationChannel("expo_notifications_fallback_notification_channel");
    }

    public static NotificationChannel e(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static AudioFocusRequest.Builder g(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder h(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static VibrationEffect j(long milliseconds) {
        // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE. milliseconds must be positive,
        // or createOneShot throws IllegalArgumentException.
        return VibrationEffect.createOneShot(milliseconds, -1);
    }

    public static void o() {
    }

    public static void r(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void u(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void v(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void x(TextPaint textPaint, String settings) {
        textPaint.setFontVariationSettings(settings);
    }
}
