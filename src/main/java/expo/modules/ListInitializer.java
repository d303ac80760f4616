/*
 * Supplies a list on demand and holds no other state. Kind 0 loads the package list from
 * ExpoModulesPackage, and any other kind creates a new handler list.
 */
package expo.modules;

import kotlin.jvm.functions.Function0;

public final class ListInitializer implements Function0 {
    public final int o;

    public ListInitializer(int kind) { 
        this.o = kind; 
    }

    @Override
    public final Object invoke() {
        switch (this.o) {
            case 0:
                return ExpoModulesPackage.loadPackageList();
            default:
                return ReactActivityDelegateWrapper.newHandlerList();
        }
    }
}
