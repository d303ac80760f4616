package expo.modules.logbox;

import kotlin.jvm.functions.Function1;

import lambdas.FiveArgFunction;

/**
 * The five arguments are cast to three Strings and then two Function1 values before they are
 * forwarded.
 */
public final class b_2 implements FiveArgFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return ExpoLogBoxSurfaceDelegate.c((String) obj, (String) obj2, (String) obj3, (Function1) obj4, (Function1) obj5);
    }
}
