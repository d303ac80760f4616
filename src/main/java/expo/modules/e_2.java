package expo.modules;

import lambdas.ThunkFunction;

/**
 * This is bound to p and takes no argument. o of 0 picks the first call, and every other value
 * picks the second.
 */
public final class e_2 implements ThunkFunction {
    public final int o;
    public final ReactActivityDelegateWrapper p;

    public e_2(ReactActivityDelegateWrapper reactActivityDelegateWrapper, int kind) {
        this.o = kind;
        this.p = reactActivityDelegateWrapper;
    }

    @Override // lambdas.ThunkFunction
    public final Object invoke() {
        int kind = this.o;
        ReactActivityDelegateWrapper reactActivityDelegateWrapper = this.p;
        switch (kind) {
            case 0:
                return ReactActivityDelegateWrapper.e(reactActivityDelegateWrapper);
            default:
                return ReactActivityDelegateWrapper.f(reactActivityDelegateWrapper);
        }
    }
}
