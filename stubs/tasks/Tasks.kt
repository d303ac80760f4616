// Stand-in for Play Services' task API (tasks): only the members this app calls.
package tasks

/** An asynchronous task; it completes once, with a result, and then tells its listeners. */
class PendingTask {
    private val lock = Any()
    private val listeners = ArrayList<CompleteListener>()
    var isComplete = false
        private set
    var result: Any? = null
        private set

    fun addOnCompleteListener(listener: CompleteListener): PendingTask {
        synchronized(lock) {
            if (!isComplete) {
                listeners.add(listener)
                return this
            }
        }
        listener.onComplete(this)
        return this
    }

    /** Completes the task unless it already is; false when it was. */
    internal fun complete(value: Any?): Boolean {
        val toNotify: List<CompleteListener>
        synchronized(lock) {
            if (isComplete) return false
            isComplete = true
            result = value
            toNotify = ArrayList(listeners)
            listeners.clear()
        }
        toNotify.forEach { it.onComplete(this) }
        return true
    }
}

/** The producer side of a [PendingTask]. */
class CompletionSource {
    val task = PendingTask()

    /** Completes the task with [result]; throws IllegalStateException when it is already complete. */
    fun setResult(result: Any?) {
        check(task.complete(result)) { "Task is already complete" }
    }

    /** Completes the task with [result] if it is not complete yet; true when this call completed it. */
    fun d(result: Any?): Boolean = task.complete(result)
}

interface CompleteListener {
    fun onComplete(state: PendingTask)
}

interface SuccessListener {
    fun onSuccess(model: Any?)
}

interface FailureListener {
    fun onFailure(error: Exception)
}

interface CancelCallback {
    fun onCanceled()
}

interface FailureCallback {
    fun onFailure(error: Exception)
}
