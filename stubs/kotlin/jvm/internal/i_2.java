// Stand-in for a minified Kotlin intrinsics helper (kotlin.jvm.internal): string concatenation.
package kotlin.jvm.internal;

public final class i_2 {
    private i_2() {
    }

    /** The prefix followed by the value's text. */
    public static String j(Object value, String prefix) {
        return prefix + value;
    }
}
