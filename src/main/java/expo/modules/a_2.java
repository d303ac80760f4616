package expo.modules;

import lambdas.ThunkFunction;

/**
 * This takes no argument, and o picks the call. 0 takes the first branch and any other value takes
 * the default.
 */
public final class a_2 implements ThunkFunction {
    public final int o;

    public a_2(int kind) { 
        this.o = kind; 
    }

    @Override
    public final Object invoke() {
        switch (this.o) {
            case 0:
                return ExpoModulesPackage.a();
            default:
                return ReactActivityDelegateWrapper.c();
        }
    }
}
