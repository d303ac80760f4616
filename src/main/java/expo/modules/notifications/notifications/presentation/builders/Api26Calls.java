/*
 * Holds static one-line wrappers around Android calls from API level 26: notification channels,
 * audio focus requests, one-shot vibration, configuration color mode and text paint font
 * variations. The availability and fallback helpers each pair a constructor with a lookup on the
 * same channel id. Building a NotificationChannel object does not register it with the system, so
 * a lookup returns null until that channel is created through a NotificationManager.
 */
package expo.modules.notifications.notifications.presentation.builders;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.text.TextPaint;

public abstract class Api26Calls {
    /**
     * This returns null if no channel with this id exists yet. It shares its id with
     * newAvailabilityChannel, which creates that channel.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * The flag is always set to true. No helper here turns vibration off.
     */
    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    /**
     * getFallbackChannel looks up the channel this creates: both use the same id.
     */
    public static NotificationChannel newFallbackChannel(int importance, String name) {
        // The parameter order is (importance, name), while the NotificationChannel constructor
        // takes (id, name, importance), so callers must not swap the two.
        return new NotificationChannel("expo_notifications_fallback_notification_channel", name, importance);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("expo_notifications_fallback_notification_channel");
    }

    public static NotificationChannel newAvailabilityChannel(String name) {
        // The importance is fixed here. In newFallbackChannel the caller passes it in.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder audioFocusRequestBuilderFrom(AudioFocusRequest audioFocusRequest) {
        // Seeds the builder with the settings of an existing request, so a caller can change a few
        // fields and build a new request.
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static VibrationEffect oneShotVibration(long milliseconds) {
        // Only the duration comes from the caller. The amplitude argument is fixed.
        return VibrationEffect.createOneShot(milliseconds, -1);
    }

    /**
     * Does nothing and returns at once.
     */
    public static void noOp() {
    }

    public static void showBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    /**
     * Writes the public field directly. This changes only the given Configuration object and does
     * not apply it to any context.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * The request passed here should be the same one that was used to gain focus.
     */
    public static void abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void setFontVariationSettings(TextPaint textPaint, String settings) {
        textPaint.setFontVariationSettings(settings);
    }
}
