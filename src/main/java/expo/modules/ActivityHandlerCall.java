/*
 * Turns three static ReactActivityDelegateWrapper methods into one Kotlin one-argument function
 * that is bound to a single wrapper. The int passed at construction chooses the method, and each
 * call passes the stored wrapper together with the incoming handler.
 */
package expo.modules;

import expo.modules.core.interfaces.ReactActivityHandler;

import kotlin.jvm.functions.Function1;

public final class ActivityHandlerCall implements Function1 {
    public final int o;
    public final ReactActivityDelegateWrapper p;

    public ActivityHandlerCall(ReactActivityDelegateWrapper reactActivityDelegateWrapper, int kind) {
        this.o = kind;
        this.p = reactActivityDelegateWrapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.o;
        ReactActivityDelegateWrapper reactActivityDelegateWrapper = this.p;
        // Kind 0 reports that the activity was created and kind 1 asks for a root view container.
        // Every other value, including a negative one, goes to the back-press dispatch. The
        // argument is cast without a check, so anything that is not a ReactActivityHandler throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ReactActivityDelegateWrapper.notifyDidCreateReactActivity(reactActivityDelegateWrapper, (ReactActivityHandler) obj);
            case 1:
                return ReactActivityDelegateWrapper.rootViewContainerOf(reactActivityDelegateWrapper, (ReactActivityHandler) obj);
            default:
                return ReactActivityDelegateWrapper.dispatchBackPressed(reactActivityDelegateWrapper, (ReactActivityHandler) obj);
        }
    }
}
