// Stand-in for the minified no-argument function interface (lambdas.ThunkFunction), a Kotlin () -> Any?.
package lambdas;

import kotlin.jvm.functions.Function0;

public interface ThunkFunction extends Function0<Object> {
    @Override
    Object invoke();
}
