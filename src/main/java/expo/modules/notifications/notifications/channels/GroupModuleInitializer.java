/*
 * Wraps one NotificationChannelGroupManagerModule as a Kotlin Function0, so a manager can be
 * fetched lazily. The kind passed at construction fixes which static accessor invoke calls: the
 * group manager or the channel manager. Nothing is cached, so each invoke calls the accessor
 * again.
 */
package expo.modules.notifications.notifications.channels;

import kotlin.jvm.functions.Function0;

/**
 * This is bound to a NotificationChannelGroupManagerModule. o of 0 picks the first call, and every
 * other value picks the second.
 */
public final class GroupModuleInitializer implements Function0 {
    public final int o;
    public final NotificationChannelGroupManagerModule p;

    public GroupModuleInitializer(NotificationChannelGroupManagerModule notificationChannelGroupManagerModule, int kind) {
        this.o = kind;
        this.p = notificationChannelGroupManagerModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.o;
        NotificationChannelGroupManagerModule notificationChannelGroupManagerModule = this.p;
        // Any kind other than 0, negatives included, falls through to the channel manager.
        switch (kind) {
            case 0:
                return NotificationChannelGroupManagerModule.groupManagerOf(notificationChannelGroupManagerModule);
            default:
                return NotificationChannelGroupManagerModule.channelManagerOf(notificationChannelGroupManagerModule);
        }
    }
}
