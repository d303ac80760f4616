// Stand-in for AndroidX Lifecycle (androidx.lifecycle): only the members this app calls.
package androidx.lifecycle

abstract class Lifecycle {
    enum class Event { ON_PAUSE, ON_STOP }
}

/** Passes each lifecycle event it is handed on to its observers. */
class LifecycleRegistry : Lifecycle() {
    private val observers = java.util.concurrent.CopyOnWriteArrayList<(Lifecycle.Event) -> Unit>()

    fun addObserver(observer: (Lifecycle.Event) -> Unit) {
        observers.add(observer)
    }

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        observers.forEach { it(event) }
    }
}

/** The process-wide lifecycle owner: `p` resumed and `o` started activities, `q` paused and `r` stopped sent. */
class ProcessLifecycleOwner {
    @JvmField val t = LifecycleRegistry()
    @JvmField var p = 0
    @JvmField var o = 0
    @JvmField var q = false
    @JvmField var r = false
}

/** An owner of a store of shared values, kept by key for the owner's lifetime. */
open class c0_2 {
    @JvmField val store = HashMap<String, Any>()
}

/** The holder shared by all users of one store owner. */
class Q_2 {
    companion object {
        private const val KEY = "androidx.lifecycle.Q_2"

        /** The owner's holder, made on first use and the same one afterwards. */
        @JvmStatic
        fun e(owner: c0_2): Q_2 = synchronized(owner.store) { owner.store.getOrPut(KEY) { Q_2() } as Q_2 }
    }
}
