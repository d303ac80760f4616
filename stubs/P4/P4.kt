// Stand-in for minified media-loader types (P4): the loader owner and its fatal error.
package P4

import java.io.IOException

/** The stored fatal loading error. */
class a_2(message: String) : Exception(message)

/** A loader owner: O.b() checks the loader, and Q is an error to rethrow. */
class g_2 {
    @JvmField
    val O = Loader()

    @JvmField
    var Q: a_2? = null

    /** A loader; b() rethrows the error it recorded, if any. */
    class Loader {
        @JvmField
        var error: IOException? = null

        fun b() {
            error?.let { throw it }
        }
    }
}
