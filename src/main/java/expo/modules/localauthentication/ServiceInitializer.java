/*
 * Supplies one of two system services for a LocalAuthenticationModule as a deferred Kotlin
 * Function0, which fits lazy initialization.
 */
package expo.modules.localauthentication;

import kotlin.jvm.functions.Function0;

public final class ServiceInitializer implements Function0 {
    public final int o;
    public final LocalAuthenticationModule p;

    public ServiceInitializer(LocalAuthenticationModule localAuthenticationModule, int kind) {
        this.o = kind;
        this.p = localAuthenticationModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the keyguard manager. Every other kind returns the biometric manager, so
        // an unexpected kind falls back to the biometric one.
        switch (this.o) {
            case 0:
                return LocalAuthenticationModule.keyguardManagerOf(this.p);
            default:
                return LocalAuthenticationModule.biometricManagerOf(this.p);
        }
    }
}
