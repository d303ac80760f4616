// Stand-in for a pooled memory buffer (buffers): only the members this app calls.
package buffers

import java.nio.ByteBuffer

/** Exposes its bytes either as a ByteBuffer or as a native pointer with a byte count. */
interface PooledBuffer {
    fun byteBuffer(): ByteBuffer?
    fun nativePointer(): Long
    fun size(): Int
}
