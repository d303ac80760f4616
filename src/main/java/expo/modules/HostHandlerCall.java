/*
 * Turns two static ExpoReactHostDelegate methods into a Kotlin one-argument function bound to one
 * delegate. The argument is cast to ReactNativeHostHandler.
 */
package expo.modules;

import expo.modules.core.interfaces.ReactNativeHostHandler;

import kotlin.jvm.functions.Function1;

public final class HostHandlerCall implements Function1 {
    public final int o;
    public final ExpoReactHostFactory.ExpoReactHostDelegate p;

    public HostHandlerCall(ExpoReactHostFactory.ExpoReactHostDelegate expoReactHostDelegate, int kind) {
        this.o = kind;
        this.p = expoReactHostDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 tells the handler that a React instance is about to be created. Every other kind
        // asks the handler for its JS bundle file.
        switch (this.o) {
            case 0:
                return ExpoReactHostFactory.ExpoReactHostDelegate.notifyWillCreateReactInstance(this.p, (ReactNativeHostHandler) obj);
            default:
                return ExpoReactHostFactory.ExpoReactHostDelegate.jsBundleFileOf(this.p, (ReactNativeHostHandler) obj);
        }
    }
}
