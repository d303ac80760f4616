// Stand-in for Play Services' common helpers (Preconditions, Objects, telemetry options): only the members this app calls.
package common

object Checks {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T {
        if (reference == null) throw NullPointerException("null reference")
        return reference
    }
}

object EqualityUtil {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)
}

/** Names the library a telemetry client logs for. */
class TelemetryOptions(val api: String)
