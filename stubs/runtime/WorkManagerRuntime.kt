// Stand-in for WorkManager's runtime (runtime): its work-spec store, constraint trackers and task executor.
package runtime

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** A stored unit of work: its id and the names of the constraints it needs. */
class WorkSpec(val id: String, val constraints: Set<String> = emptySet())

/** Stored work specs by id. */
class WorkSpecDao {
    private val specs = ConcurrentHashMap<String, WorkSpec>()

    fun insertWorkSpec(spec: WorkSpec) {
        specs[spec.id] = spec
    }

    fun getWorkSpec(id: String): WorkSpec? = specs[id]
}

class WorkDatabase {
    private val dao = WorkSpecDao()

    fun workSpecDao(): WorkSpecDao = dao
}

/** The device's constraint states by name (unknown ones are unmet); listeners hear every change. */
class ConstraintTrackers {
    private val states = ConcurrentHashMap<String, Boolean>()
    private val listeners = CopyOnWriteArrayList<Runnable>()

    fun isMet(constraint: String): Boolean = states[constraint] == true

    fun set(constraint: String, met: Boolean) {
        states[constraint] = met
        listeners.forEach { it.run() }
    }

    fun addListener(listener: Runnable) {
        listeners.add(listener)
    }

    fun removeListener(listener: Runnable) {
        listeners.remove(listener)
    }
}

/** Runs WorkManager's internal tasks; here on the calling thread. */
class TaskExecutor {
    val taskCoroutineDispatcher: CoroutineDispatcher = Executor { it.run() }.asCoroutineDispatcher()
}

/** The process-wide WorkManager. */
class WorkManagerRuntime private constructor() {
    val workDatabase = WorkDatabase()
    val trackers = ConstraintTrackers()
    val workTaskExecutor = TaskExecutor()

    companion object {
        private var instance: WorkManagerRuntime? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManagerRuntime =
            instance ?: WorkManagerRuntime().also { instance = it }
    }
}
