package expo.modules.notifications.notifications.channels;

import lambdas.ThunkFunction;

/**
 * This is bound to a NotificationChannelManagerModule. o of 0 picks the first call, and every
 * other value picks the second.
 */
public final class c_2 implements ThunkFunction {
    public final int o;
    public final NotificationChannelManagerModule p;

    public c_2(NotificationChannelManagerModule notificationChannelManagerModule, int kind) {
        this.o = kind;
        this.p = notificationChannelManagerModule;
    }

    @Override // lambdas.ThunkFunction
    public final Object invoke() {
        int kind = this.o;
        NotificationChannelManagerModule notificationChannelManagerModule = this.p;
        switch (kind) {
            case 0:
                return NotificationChannelManagerModule.b(notificationChannelManagerModule);
            default:
                return NotificationChannelManagerModule.c(notificationChannelManagerModule);
        }
    }
}
