// Stand-in for WorkManager's results, logger and worker factory (work): only the members this app calls.
package work

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** The "failure" result of a work run. */
class Failure

/** The "retry" result of a work run. */
class Retry

/** Makes a worker from its class name through its (Context, WorkerParameters) constructor. */
object DelegateFactory {
    @JvmStatic
    fun createWorker(context: Context, className: String, params: WorkerParameters): ListenableWorker? =
        try {
            Class.forName(className)
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, params) as? ListenableWorker
        } catch (e: Exception) {
            Logger.get().error("DelegateFactory", "Could not create worker $className: $e")
            null
        }
}

/** WorkManager's logger: writes messages at or above [loggingLevel] (an android.util.Log priority). */
class Logger(@JvmField var loggingLevel: Int) {
    fun debug(tag: String, message: String) {
        if (loggingLevel <= Log.DEBUG) Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        if (loggingLevel <= Log.ERROR) Log.e(tag, message)
    }

    companion object {
        private val shared = Logger(Log.INFO)

        @JvmStatic
        fun get(): Logger = shared
    }
}
