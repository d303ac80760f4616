// Stand-in for AndroidX's listenable futures (futures): only the members this app calls.
package futures

import java.util.concurrent.Executor

/** The value a future holds once it has been cancelled. */
class CancelledValue

/** A future completed once by [set] or [cancel]; its listeners run on their executors when it completes. */
class SettableFuture {
    private val lock = Any()
    private val listeners = ArrayList<Pair<Runnable, Executor>>()
    private var done = false

    @Volatile
    var value: Any? = null
        private set

    /** Completes the future with [result]; false when it was already complete. */
    fun set(result: Any?): Boolean = complete(result)

    fun cancel(): Boolean = complete(CancelledValue())

    fun addListener(listener: Runnable, executor: Executor) {
        synchronized(lock) {
            if (!done) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    private fun complete(result: Any?): Boolean {
        val toRun: List<Pair<Runnable, Executor>>
        synchronized(lock) {
            if (done) return false
            done = true
            value = result
            toRun = ArrayList(listeners)
            listeners.clear()
        }
        toRun.forEach { (listener, executor) -> executor.execute(listener) }
        return true
    }
}
