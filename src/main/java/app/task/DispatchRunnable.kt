/*
 * Runs one of many unrelated small actions, chosen by an integer kind, on an untyped payload, so
 * one Runnable class can be posted to executors or added as a future listener for many jobs. Each
 * branch casts the payload to the type it expects, so a kind paired with the wrong payload throws
 * ClassCastException when run. Some kinds work together: kind 6 builds a kind 7 instance and adds
 * it as a listener on the worker's future, which cancels the constraint-watching job when that
 * future completes. Any kind not matched, including negatives and values above 28, goes to the
 * last branch.
 */
package app.task

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import callback.WorkerCallback
import cancellation.Cancellable
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.ReactChoreographer
import com.facebook.react.modules.debug.DevMenuModule
import com.facebook.react.modules.debug.DevSettingsModule
import com.facebook.react.packagerconnection.ReconnectingWebSocket
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.ReactSurfaceImpl
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewManagerRegistry
import com.facebook.react.views.scroll.MaintainVisibleScrollPositionHelper
import com.google.firebase.messaging.E_2
import com.swmansion.gesturehandler.core.FlingGestureHandler
import com.swmansion.gesturehandler.core.HoverGestureHandler
import com.swmansion.gesturehandler.core.LongPressGestureHandler
import kotlinx.coroutines.Job
import deferred.DeferredAction
import executor.ListenerExecutor
import futures.CancelledValue
import java.io.InputStream
import java.util.zip.ZipInputStream
import listener.ConstraintWatcher
import pending.PendingTask
import resource.Releasable
import runtime.WorkManagerRuntime
import storage.Store
import streams.StreamUtils
import tags.WorkerTags
import tracking.ConstraintsTracker
import work.DelegateFactory
import work.Failure
import work.Logger
import work.Retry

/** Runs the action selected by [kind] on [payload]. */
class DispatchRunnable(
    val kind: Int,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = payload as CountdownHolder
                // Here count, closed and error are read and written only while holding
                // holder.lock, so concurrent decrements cannot lose an update, and a closed holder
                // is left unchanged.
                synchronized(holder.lock) {
                    if (!holder.closed) {
                        holder.count -= 1L
                        val remaining = holder.count
                        // Example: a count of 1 drops to 0 and calls onZero once; a further run
                        // takes it to -1 and stores an IllegalStateException instead of calling
                        // onZero again.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                // The lock is already held here, and JVM monitors are reentrant,
                                // so this nested block does not deadlock.
                                synchronized(holder.lock) {
                                    holder.error = error
                                }
                            } else {
                                holder.onZero()
                            }
                        }
                    }
                }
            }
            1 -> (payload as UIManagerModule).getUIImplementation().dispatchViewUpdates(-1)
            2 -> {
                val worker = payload as CoroutineWorker
                // Cancel the coroutine once the result future was cancelled
                if (worker.t.value is CancelledValue) {
                    worker.s.cancel(null)
                }
            }
            3 -> (payload as Cancellable).cancel()
            4 -> (payload as PendingTask).runPending()
            5 -> (payload as DeferredAction).perform()
            6 -> {
                val worker = payload as ConstraintTrackingWorker
                // If the worker's future was already cancelled, nothing is done.
                if (worker.future.value !is CancelledValue) {
                    var className: String? = null
                    // The delegate class name is read from the input data under this key, and a
                    // value that is not a String counts as absent.
                    val argument = worker.p.b.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"]
                    if (argument is String) {
                        className = argument
                    }
                    val logger = Logger.get()
                    // A null or empty class name goes to the else branch, which logs an error and
                    // fails the work.
                    if (className != null && className.length != 0) {
                        val created = DelegateFactory.createWorker(worker.o, className, worker.s)
                        worker.delegate = created
                        // If the factory returns no worker, the work fails before the database is
                        // queried.
                        if (created == null) {
                            logger.debug(WorkerTags.TAG, "No worker to delegate to.")
                            worker.future.set(Failure())
                        } else {
                            val workManagerImpl = WorkManagerRuntime.getInstance(worker.o)
                            val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                            val id = worker.p.a.toString()
                            val workSpec = workSpecDao.getWorkSpec(id)
                            // If no work spec with this id is found in the database, the work
                            // fails.
                            if (workSpec == null) {
                                worker.future.set(Failure())
                            } else {
                                val trackers = workManagerImpl.trackers
                                val tracker = ConstraintsTracker(trackers)
                                val dispatcher = workManagerImpl.workTaskExecutor.taskCoroutineDispatcher
                                // Starts watching this spec's constraints on the task dispatcher,
                                // with the worker as callback. The kind 7 listener added next
                                // cancels the returned job once the future completes, whatever the
                                // result.
                                val job = ConstraintWatcher.listen(tracker, workSpec, dispatcher, worker)
                                worker.future.addListener(DispatchRunnable(7, job), ListenerExecutor(3))
                                // Constraints are checked once, up front. The delegate starts only
                                // when all of them are met; otherwise the work asks for Retry
                                // instead of Failure.
                                if (tracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(WorkerTags.TAG, "Constraints met for delegate $className")
                                    try {
                                        val delegate = worker.delegate!!
                                        val result = delegate.startWork()
                                        // The delegate's result is passed back through a kind 16
                                        // WorkerCallback, which runs on the executor taken from
                                        // worker.p.c.
                                        result.addListener(WorkerCallback(16, worker, result), worker.p.c)
                                    } catch (e: Throwable) {
                                        val tag = WorkerTags.TAG
                                        val message = "Delegated worker $className threw exception in startWork."
                                        // The stack trace is logged only when the logger's level
                                        // is DEBUG or more verbose.
                                        if (logger.loggingLevel <= Log.DEBUG) {
                                            Log.d(tag, message, e)
                                        }
                                        // Under the lock on worker.t, the flag worker.u picks the
                                        // outcome of a throwing startWork: true sets Retry and
                                        // false sets Failure.
                                        synchronized(worker.t) {
                                            if (worker.u) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                worker.future.set(Retry())
                                            } else {
                                                worker.future.set(Failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(WorkerTags.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                    worker.future.set(Retry())
                                }
                            }
                        }
                    } else {
                        logger.error(WorkerTags.TAG, "No worker to delegate to.")
                        worker.future.set(Failure())
                    }
                }
            }
            // Cancels the job with no cause. Kind 6 registers this to stop watching constraints.
            7 -> (payload as Job).cancel(null)
            8 -> StreamUtils.closeQuietly(payload as InputStream)
            9 -> StreamUtils.closeQuietly(payload as ZipInputStream)
            10 -> (payload as Releasable).release()
            11 -> {
                val owner = payload as ProcessLifecycleOwner
                val registry = owner.t
                // ON_PAUSE is sent when owner.p is zero, and that also sets q. ON_STOP needs both
                // a zero owner.o and q set, so within this branch it can follow only a pause that
                // was already recorded.
                if (owner.p == 0) {
                    owner.q = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.o == 0 && owner.q) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.r = true
                }
            }
            // Kinds 12 to 28 and the fallback each pass the payload to a static method of the
            // named class, so the payload must be of the exact type that method's cast expects.
            12 -> SurfaceMountingManager.a(payload as SurfaceMountingManager)
            13 -> DeviceEventManagerModule.a(payload as DefaultHardwareBackBtnHandler)
            14 -> ReactChoreographer.b(payload as ReactChoreographer)
            15 -> DevMenuModule.a(payload as DevMenuModule)
            16 -> DevSettingsModule.a(payload as DevSettingsModule)
            17 -> ReconnectingWebSocket.a(payload as ReconnectingWebSocket)
            18 -> ReactInstance.c(payload as ReactInstance)
            19 -> ReactSurfaceImpl.a(payload as ReactSurfaceImpl)
            20 -> ViewManagerRegistry.a(payload as com.facebook.react.uimanager.c_2)
            21 -> ViewManagerRegistry.f(payload as com.facebook.react.uimanager.c_2)
            22 -> ViewManagerRegistry.c(payload as com.facebook.react.uimanager.d_2)
            23 -> MaintainVisibleScrollPositionHelper.a(payload as MaintainVisibleScrollPositionHelper)
            24 -> {
                val store = payload as Store
                val entries = store.entries
                // Holding the monitor of entries while joining and committing means the saved
                // string reflects one consistent view of the collection.
                synchronized(entries) {
                    val editor = store.preferences.edit()
                    val key = store.key
                    val builder = StringBuilder()
                    // Every entry is followed by the separator, including the last one
                    for (entry in entries) {
                        builder.append(entry)
                        builder.append(store.separator)
                    }
                    // Example: entries a and b with separator "," are stored under store.key as
                    // "a,b,", all in one commit.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            25 -> {
                val request = payload as E_2
                // The warning includes the action of the intent held in request.a; after it,
                // request.b.d is called with null.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                request.b.d(null)
            }
            // The wrapped action runs on whichever thread runs this Runnable.
            26 -> (payload as com.solmevio.maps.ActionHolder).action.run()
            27 -> FlingGestureHandler.b(payload as FlingGestureHandler)
            28 -> HoverGestureHandler.b(payload as HoverGestureHandler)
            else -> LongPressGestureHandler.b(payload as LongPressGestureHandler)
        }
    }
}
