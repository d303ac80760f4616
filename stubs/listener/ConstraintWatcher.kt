// Stand-in for WorkManager's constraint watching (listener): only the members this app calls.
package listener

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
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
    ): Job {
        val check = Runnable {
            if (!tracker.areAllConstraintsMet(workSpec)) {
                synchronized(worker.t) { worker.u = true }
            }
        }
        val onChange = Runnable { dispatcher.dispatch(EmptyCoroutineContext, check) }
        val trackers = WorkManagerRuntime.getInstance(worker.o).trackers
        trackers.addListener(onChange)
        return Job().apply { invokeOnCompletion { trackers.removeListener(onChange) } }
    }
}
