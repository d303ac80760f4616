/*
 * Supplies a manager for a NotificationChannelManagerModule as a Kotlin Function0 bound to that
 * module, which fits lazy creation.
 */
package expo.modules.notifications.notifications.channels;

import kotlin.jvm.functions.Function0;

public final class ChannelModuleInitializer implements Function0 {
    public final int o;
    public final NotificationChannelManagerModule p;

    public ChannelModuleInitializer(NotificationChannelManagerModule notificationChannelManagerModule, int kind) {
        this.o = kind;
        this.p = notificationChannelManagerModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.o;
        NotificationChannelManagerModule notificationChannelManagerModule = this.p;
        // Kind 0 returns the channel manager. Every other value returns the group manager, so an
        // unexpected kind yields the group manager.
        switch (kind) {
            case 0:
                return NotificationChannelManagerModule.channelManagerOf(notificationChannelManagerModule);
            default:
                return NotificationChannelManagerModule.groupManagerOf(notificationChannelManagerModule);
        }
    }
}
