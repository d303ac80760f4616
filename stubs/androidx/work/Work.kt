// Stand-in for AndroidX WorkManager's worker API (androidx.work): only the members this app calls.
package androidx.work

import app.task.DispatchRunnable
import executor.ListenerExecutor
import futures.SettableFuture
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import work.Failure

/** A worker's input values, by key. */
class Data(@JvmField val a: Map<String, Any?>)

/** What a worker is made with: its id, input data and background executor. */
class WorkerParameters(@JvmField val a: UUID, @JvmField val b: Data, @JvmField val c: Executor)

/** A unit of work whose result arrives through a future. */
abstract class ListenableWorker {
    abstract fun startWork(): SettableFuture
}

/** A worker that runs [doWork] in a coroutine; cancelling its result future cancels the coroutine. */
abstract class CoroutineWorker : ListenableWorker() {
    @JvmField val t = SettableFuture()
    @JvmField val s: Job = Job()

    abstract suspend fun doWork(): Any?

    override fun startWork(): SettableFuture {
        t.addListener(DispatchRunnable(2, this), ListenerExecutor(3))
        CoroutineScope(Dispatchers.Default + s).launch {
            t.set(try { doWork() } catch (e: Exception) { Failure() })
        }
        return t
    }
}
