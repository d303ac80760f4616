package expo.modules.notifications.notifications.channels;

import lambdas.ThunkFunction;

/**
 * This is bound to a NotificationChannelGroupManagerModule. o of 0 picks the first call, and every
 * other value picks the second.
 */
public final class b_2 implements ThunkFunction {
    public final int o;
    public final NotificationChannelGroupManagerModule p;

    public b_2(NotificationChannelGroupManagerModule notificationChannelGroupManagerModule, int kind) {
        this.o = kind;
        this.p = notificationChannelGroupManagerModule;
    }

    @Override // lambdas.ThunkFunction
    public final Object invoke() {
        int kind = this.o;
        NotificationChannelGroupManagerModule notificationChannelGroupManagerModule = this.p;
        switch (kind) {
            case 0:
                return NotificationChannelGroupManagerModule.c(notificationChannelGroupManagerModule);
            default:
                return NotificationChannelGroupManagerModule.b(notificationChannelGroupManagerModule);
        }
    }
}
