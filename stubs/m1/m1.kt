// Stand-in for Lottie's logger (m1): a() is a debug hook, b(message) logs a warning.
package m1

import android.util.Log

object c_2 {
    private const val TAG = "LOTTIE"

    @JvmStatic
    fun a() {
        Log.d(TAG, "network animation step")
    }

    @JvmStatic
    fun b(message: String) {
        Log.w(TAG, message)
    }
}
