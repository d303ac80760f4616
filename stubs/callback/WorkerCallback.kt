// Stand-in for WorkManager's worker callbacks (callback): only the members this app calls.
package callback

import androidx.work.impl.workers.ConstraintTrackingWorker
import futures.SettableFuture
import work.Retry

/** Kind 16: hands the delegate's [result] to [worker], or Retry when its constraints went unmet meanwhile. */
class WorkerCallback(
    private val kind: Int,
    private val worker: ConstraintTrackingWorker,
    private val result: SettableFuture
) : Runnable {
    override fun run() {
        when (kind) {
            16 -> synchronized(worker.t) {
                if (worker.u) worker.future.set(Retry()) else worker.future.set(result.value)
            }
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
