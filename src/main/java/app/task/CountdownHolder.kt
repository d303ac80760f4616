package app.task

/**
 * A countdown from [count]: each DispatchRunnable kind 0 run takes one off while it is open,
 * [onZero] runs [action] on the step to 0, and a step below 0 leaves an IllegalStateException in [error].
 */
class CountdownHolder(var count: Long, private val action: Runnable) {
    val lock = Any()
    var closed = false
    var error: Throwable? = null

    fun onZero() {
        action.run()
    }
}
