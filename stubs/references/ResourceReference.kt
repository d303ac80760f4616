// Stand-in for a reference-counted resource handle (references): only the members this app calls.
package references

import java.io.Closeable

/** One handle to a shared value; the value is released once its last handle is closed. */
class ResourceReference private constructor(private val shared: Shared) : Closeable {
    private class Shared(val value: Any, val release: (Any) -> Unit) {
        var count = 1
    }

    private var closed = false

    constructor(value: Any, release: (Any) -> Unit) : this(Shared(value, release))

    fun get(): Any? {
        check(!closed) { "Reference already closed" }
        return shared.value
    }

    /** Closing twice has no further effect. */
    override fun close() {
        synchronized(shared) {
            if (closed) return
            closed = true
            shared.count--
            if (shared.count == 0) shared.release(shared.value)
        }
    }

    companion object {
        /** A new handle to the same value; [ref] must be open. */
        @JvmStatic
        fun cloneOf(ref: ResourceReference?): ResourceReference {
            requireNotNull(ref) { "No reference to clone" }
            synchronized(ref.shared) {
                check(!ref.closed) { "Reference already closed" }
                ref.shared.count++
            }
            return ResourceReference(ref.shared)
        }
    }
}
