/*
 * Turns two no-argument ReactActivityDelegateWrapper methods into a Kotlin Function0 bound to one
 * wrapper, so either one can be handed over as a deferred initializer.
 */
package expo.modules;

import kotlin.jvm.functions.Function0;

public final class DelegateWrapperInitializer implements Function0 {
    public final int o;
    public final ReactActivityDelegateWrapper p;

    public DelegateWrapperInitializer(ReactActivityDelegateWrapper reactActivityDelegateWrapper, int kind) {
        this.o = kind;
        this.p = reactActivityDelegateWrapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.o;
        ReactActivityDelegateWrapper reactActivityDelegateWrapper = this.p;
        // Only 0 is treated as a special case: it builds the activity handlers. Any other kind
        // looks up the root view container.
        switch (kind) {
            case 0:
                return ReactActivityDelegateWrapper.createReactActivityHandlers(reactActivityDelegateWrapper);
            default:
                return ReactActivityDelegateWrapper.findReactRootViewContainer(reactActivityDelegateWrapper);
        }
    }
}
