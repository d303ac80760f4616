// Stand-in for the data-transport logging helpers (logs): only the members this app calls.
package logs

import android.util.Log

object Logging {
    /** The log tag for a component name. */
    @JvmStatic
    fun getTag(name: String): String = "TRuntime.$name"

    @JvmStatic
    fun logError(error: Throwable, tag: String, message: String) {
        Log.e(getTag(tag), message, error)
    }

    /** Logs [value] formatted with [format] at debug level. */
    @JvmStatic
    fun logValue(value: Any?, tag: String, format: String) {
        Log.d(getTag(tag), String.format(format, value))
    }
}
