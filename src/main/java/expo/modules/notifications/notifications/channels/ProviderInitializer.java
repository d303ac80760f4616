/*
 * Supplies one of three dependencies for an AndroidXNotificationsChannelsProvider as a Kotlin
 * Function0 bound to that provider.
 */
package expo.modules.notifications.notifications.channels;

import kotlin.jvm.functions.Function0;

public final class ProviderInitializer implements Function0 {
    public final int o;
    public final AndroidXNotificationsChannelsProvider p;

    public ProviderInitializer(AndroidXNotificationsChannelsProvider androidXNotificationsChannelsProvider, int kind) {
        this.o = kind;
        this.p = androidXNotificationsChannelsProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.o;
        AndroidXNotificationsChannelsProvider androidXNotificationsChannelsProvider = this.p;
        // Kind 0 returns the notification manager and kind 1 the channel manager. Every other
        // value, including 2 and any negative number, returns the group manager. The kind is read
        // once per call.
        switch (kind) {
            case 0:
                return AndroidXNotificationsChannelsProvider.notificationManagerOf(androidXNotificationsChannelsProvider);
            case 1:
                return AndroidXNotificationsChannelsProvider.channelManagerOf(androidXNotificationsChannelsProvider);
            default:
                return AndroidXNotificationsChannelsProvider.groupManagerOf(androidXNotificationsChannelsProvider);
        }
    }
}
