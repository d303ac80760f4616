// Stand-in for a task with pending work (pending): only the members this app calls.
package pending

fun interface PendingTask {
    fun runPending()
}
