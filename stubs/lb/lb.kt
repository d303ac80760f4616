// Stand-in for OkHttp's platform logger (lb): logs a message and throwable at an Android log level.
package lb

import android.util.Log

object n_2 {
    @JvmStatic
    fun i(level: Int, message: String, t: Throwable?) {
        val text = if (t == null) message else message + '\n' + Log.getStackTraceString(t)
        Log.println(level, "OkHttp", text)
    }
}
