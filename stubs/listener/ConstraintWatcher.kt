// Stand-in for WorkManager's constraint watching (listener): only the members this app calls.
package listener

import androidx.work.impl.workers.ConstraintTrackingWorker
import coroutines.ChildJob
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import runtime.ConstraintTrackers
import runtime.WorkManagerRuntime
import runtime.WorkSpec
import tracking.ConstraintsTracker

object ConstraintWatcher {
    /**
     * Rechecks [workSpec]'s constraints on [dispatcher] after every tracker change, and marks [worker]'s
     * constraints unmet (its flag `u`, under its lock `t`) once they stop holding. Cancel the job to stop.
     */
    @JvmStatic
    fun listen(
        tracker: ConstraintsTracker,
        workSpec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        worker: ConstraintTrackingWorker
    ): ChildJob {
        val check = Runnable {
            if (!tracker.areAllConstraintsMet(workSpec)) {
                synchronized(worker.t) { worker.u = true }
            }
        }
        val onChange = Runnable { dispatcher.dispatch(EmptyCoroutineContext, check) }
        val trackers = WorkManagerRuntime.getInstance(worker.o).trackers
        trackers.addListener(onChange)
        return ConstraintWatch(trackers, onChange)
    }
}

/** A running constraint watch; cancelling it stops listening to the trackers. */
class ConstraintWatch(private val trackers: ConstraintTrackers, private val onChange: Runnable) : ChildJob {
    @Volatile
    var isCancelled = false
        private set

    override fun cancel(cause: CancellationException?) {
        trackers.removeListener(onChange)
        isCancelled = true
    }
}
