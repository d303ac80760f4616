package expo.modules.localauthentication;

import lambdas.ThunkFunction;

/**
 * This is bound to a LocalAuthenticationModule. o of 0 picks the first call, and any other value
 * picks the second.
 */
public final class a_2 implements ThunkFunction {
    public final int o;
    public final LocalAuthenticationModule p;

    public a_2(LocalAuthenticationModule localAuthenticationModule, int kind) {
        this.o = kind;
        this.p = localAuthenticationModule;
    }

    @Override // lambdas.ThunkFunction
    public final Object invoke() {
        switch (this.o) {
            case 0:
                return LocalAuthenticationModule.b(this.p);
            default:
                return LocalAuthenticationModule.c(this.p);
        }
    }
}
