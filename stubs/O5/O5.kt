// Stand-in for minified OkHttp/Kotlin utility classes (O5): host canonicalising, list copy and formatted logging.
package O5

import android.util.Log
import java.net.IDN
import java.util.Locale

class E5_2 {
    companion object {
        /** Canonical (ASCII, lower-case) form of a host name, or null when it is not a valid host. */
        @JvmStatic
        fun b(host: String): String? {
            val ascii = try {
                IDN.toASCII(host).lowercase(Locale.US)
            } catch (e: IllegalArgumentException) {
                return null
            }
            if (ascii.isEmpty() || ascii.any { it <= ' ' || it >= '\u007f' || it in "#%/:?@[\\]" }) {
                return null
            }
            return ascii
        }
    }
}

class S5_2 {
    companion object {
        /** The elements of the given collection as a list. */
        @JvmStatic
        fun c(elements: Iterable<*>): List<*> = elements.toList()
    }
}

class x5_2 {
    companion object {
        /** Logs the formatted message and returns it. */
        @JvmStatic
        fun b(format: String, vararg args: Any?): String {
            val message = String.format(Locale.US, format, *args)
            Log.w("x5", message)
            return message
        }
    }
}
