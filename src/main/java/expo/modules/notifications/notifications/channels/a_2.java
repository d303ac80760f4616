package expo.modules.notifications.notifications.channels;

import lambdas.ThunkFunction;

/**
 * This is bound to the channels provider. o of 0 and 1 pick the first two calls, and 2 or any
 * other value goes to the default.
 */
public final class a_2 implements ThunkFunction {
    public final int o;
    public final AndroidXNotificationsChannelsProvider p;

    public a_2(AndroidXNotificationsChannelsProvider androidXNotificationsChannelsProvider, int kind) {
        this.o = kind;
        this.p = androidXNotificationsChannelsProvider;
    }

    @Override // lambdas.ThunkFunction
    public final Object invoke() {
        int kind = this.o;
        AndroidXNotificationsChannelsProvider androidXNotificationsChannelsProvider = this.p;
        // The case numbers are fixed by callers at construction, so reordering them changes which
        // call runs.
        switch (kind) {
            case 0:
                return AndroidXNotificationsChannelsProvider.e(androidXNotificationsChannelsProvider);
            case 1:
                return AndroidXNotificationsChannelsProvider.d(androidXNotificationsChannelsProvider);
            default:
                return AndroidXNotificationsChannelsProvider.c(androidXNotificationsChannelsProvider);
        }
    }
}
