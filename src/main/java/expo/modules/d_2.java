package expo.modules;

import expo.modules.core.interfaces.ReactActivityHandler;

import kotlin.jvm.functions.Function1;

/**
 * This forwards p and a ReactActivityHandler argument. o picks one of three calls, and 2 or any
 * other value goes to the default.
 */
public final class d_2 implements Function1 {
    public final int o;
    public final ReactActivityDelegateWrapper p;

    public d_2(ReactActivityDelegateWrapper reactActivityDelegateWrapper, int kind) {
        this.o = kind;
        this.p = reactActivityDelegateWrapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.o;
        ReactActivityDelegateWrapper reactActivityDelegateWrapper = this.p;
        switch (kind) {
            case 0:
                // An argument of any other type fails the cast with ClassCastException.
                return ReactActivityDelegateWrapper.d(reactActivityDelegateWrapper, (ReactActivityHandler) obj);
            case 1:
                return ReactActivityDelegateWrapper.b(reactActivityDelegateWrapper, (ReactActivityHandler) obj);
            default:
                return ReactActivityDelegateWrapper.g(reactActivityDelegateWrapper, (ReactActivityHandler) obj);
        }
    }
}
