/*
 * Drives the dispatch runnable and several workers through the kinds they handle. Targets include
 * a countdown holder, constraint tracking around a delegate worker, cancellable and closeable
 * resources, gesture handlers, process lifecycle dispatch, a deque flushed to shared preferences
 * and a messaging timeout. The kind number passed to each DispatchRunnable picks the branch for
 * its target, so each case pairs a kind with the target type that branch expects. Constraint state
 * lives in the shared WorkManagerRuntime trackers, so the order of the cases in constraintTracking
 * matters.
 */
package app.task

import android.content.Intent
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.*
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.firebase.messaging.E_2
import com.swmansion.gesturehandler.core.*
import futures.SettableFuture
import java.io.ByteArrayInputStream
import java.util.ArrayDeque
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication as app
import org.robolectric.shadows.ShadowLog
import runtime.WorkManagerRuntime
import runtime.WorkSpec
import storage.Store
import work.Failure
import work.Retry

/**
 * Test delegate whose behaviour comes from the "mode" input value. "ok" returns the shared future,
 * "unmet" first sets the net tracker to false and then throws, and any other value throws.
 */
class DelegateWorker(c: android.content.Context, p: WorkerParameters) : ListenableWorker() {
    private val mode = p.b.a["mode"]
    override fun startWork(): SettableFuture {
        if (mode == "unmet") WorkManagerRuntime.getInstance(app()).trackers.set("net", false)
        if (mode != "ok") throw RuntimeException()
        return result
    }
    /**
     * Shared across instances so the test can complete the delegate's result after the tracking
     * worker has already started.
     */
    companion object { val result = SettableFuture() }
}

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test fun countdown() {
        var zero = 0
        // The count starts at 2, and the callback fires once when the count reaches zero.
        val h = CountdownHolder(2) { zero++ }
        val r = DispatchRunnable(0, h)
        r.run(); assertEquals(0, zero)
        r.run(); assertEquals(1, zero); assertNull(h.error)
        // A third run past zero records an IllegalStateException instead of calling back again.
        r.run(); assertTrue(h.error is IllegalStateException); assertEquals(1, zero)
        // Once the holder is closed, a run sets the count to -1.
        h.closed = true; r.run(); assertEquals(-1L, h.count)
    }

    private fun work(cls: String?, mode: String = "ok", stored: Boolean = true): ConstraintTrackingWorker {
        val id = UUID.randomUUID()
        val rt = WorkManagerRuntime.getInstance(app())
        // The spec with the net constraint is stored only when asked, because an unstored id is
        // one of the cases the worker must fail on.
        if (stored) rt.workDatabase.workSpecDao().insertWorkSpec(WorkSpec(id.toString(), setOf("net")))
        val key = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
        // The executor runs each task at once on the calling thread, so the future can be checked
        // right after startWork returns.
        val w = ConstraintTrackingWorker(app(), WorkerParameters(id, Data(mapOf(key to cls, "mode" to mode)), { it.run() }))
        w.startWork()
        return w
    }

    @Test fun constraintTracking() {
        val trackers = WorkManagerRuntime.getInstance(app()).trackers
        val d = DelegateWorker::class.java.name
        trackers.set("net", true)
        // A null or unknown class name fails, and so does a missing work spec or a delegate that
        // throws.
        assertTrue(work(null).future.value is Failure)
        assertTrue(work("no.Such").future.value is Failure)
        assertTrue(work(d, stored = false).future.value is Failure)
        assertTrue(work(d, "throw").future.value is Failure)
        // The delegate sets the net tracker to false while starting, and the worker asks for a
        // retry.
        assertTrue(work(d, "unmet").future.value is Retry)
        // The net tracker is still false from the previous case, so even an "ok" delegate is
        // retried. That is why the next line sets it back to true.
        assertTrue(work(d).future.value is Retry)
        trackers.set("net", true)
        val w = work(d)
        // With constraints met, the outer future stays pending until the delegate's own future
        // completes.
        assertNull(w.future.value)
        DelegateWorker.result.set("done")
        assertEquals("done", w.future.value)
        trackers.set("net", false)
        assertFalse(w.u)
    }

    @Test fun otherKinds() {
        // doWork never returns on its own, so only cancellation can settle the worker.
        val w = object : CoroutineWorker() { override suspend fun doWork(): Any? = awaitCancellation() }
        w.startWork(); w.t.cancel()
        assertTrue(w.s.isCancelled)
        var n = 0
        val s = object : ByteArrayInputStream(ByteArray(0)) { override fun close() { n++ } }
        DispatchRunnable(3, cancellation.Cancellable { n++ }).run()
        DispatchRunnable(4, pending.PendingTask { n++ }).run()
        DispatchRunnable(5, deferred.DeferredAction { n++ }).run()
        DispatchRunnable(10, resource.Releasable { n++ }).run()
        DispatchRunnable(8, s).run()
        DispatchRunnable(9, ZipInputStream(s)).run()
        // There are six increments: four from the callbacks run by kinds 3, 4, 5 and 10, and two
        // closes of the same stream, once directly by kind 8 and once through the zip wrapper by
        // kind 9.
        assertEquals(6, n)
        val h = listOf(FlingGestureHandler(), HoverGestureHandler(), LongPressGestureHandler())
        h.forEachIndexed { i, g -> DispatchRunnable(27 + i, g).run() }
        // Kinds 27 to 29 each leave their handler in a different state value.
        assertEquals(listOf(1, 5, 4), h.map { it.state })
    }

    @Test fun lifecycle() {
        val events = ArrayList<Event>()
        val o = ProcessLifecycleOwner()
        o.t.addObserver { events.add(it) }
        o.p = 1
        DispatchRunnable(11, o).run()
        // The first dispatch sends no events. After the change, pause and then stop are sent in
        // that order.
        assertTrue(events.isEmpty())
        o.p = 0
        DispatchRunnable(11, o).run()
        assertEquals(listOf(Event.ON_PAUSE, Event.ON_STOP), events)
        assertTrue(o.r)
    }

    @Test fun storeAndMessaging() {
        val prefs = app().getSharedPreferences("bg", 0)
        DispatchRunnable(24, Store(ArrayDeque(listOf("a", "b")), prefs, "k", ",")).run()
        // Each element is written followed by the separator, including the last one, so "a" and
        // "b" become "a,b,".
        assertEquals("a,b,", prefs.getString("k", null))
        val e = E_2(Intent("act"))
        // Kind 25 completes the message's pending task and logs a timeout that includes the
        // intent's action.
        DispatchRunnable(25, e).run()
        assertTrue(e.b.task.isComplete)
        assertEquals("Service took too long to process intent: act finishing.", ShadowLog.getLogsForTag("FirebaseMessaging")[0].msg)
    }
}
