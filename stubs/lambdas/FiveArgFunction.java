// Stand-in for the minified five-argument function interface (lambdas.FiveArgFunction), a Kotlin Function5.
package lambdas;

import kotlin.jvm.functions.Function5;

public interface FiveArgFunction extends Function5<Object, Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object a, Object b, Object c, Object d, Object e);
}
