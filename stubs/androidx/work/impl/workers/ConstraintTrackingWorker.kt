// Stand-in for WorkManager's constraint-tracking worker (androidx.work.impl.workers): only the members this app calls.
package androidx.work.impl.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.task.DispatchRunnable
import futures.SettableFuture

/** Runs the delegate worker named in its input only while its work spec's constraints hold. */
class ConstraintTrackingWorker(@JvmField val o: Context, @JvmField val p: WorkerParameters) : ListenableWorker() {
    @JvmField val s: WorkerParameters = p
    @JvmField val future = SettableFuture()
    @JvmField var delegate: ListenableWorker? = null
    /** Guards [u]. */
    @JvmField val t = Any()
    /** Set once the constraints went unmet while the delegate ran. */
    @JvmField @Volatile var u = false

    override fun startWork(): SettableFuture {
        p.c.execute(DispatchRunnable(6, this))
        return future
    }
}
