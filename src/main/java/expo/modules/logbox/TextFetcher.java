/*
 * Turns ExpoLogBoxSurfaceDelegate.fetchText into a stateless five-argument function. It casts
 * three Strings and two Function1 callbacks.
 */
package expo.modules.logbox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class TextFetcher implements Function5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return ExpoLogBoxSurfaceDelegate.fetchText((String) obj, (String) obj2, (String) obj3, (Function1) obj4, (Function1) obj5);
    }
}
