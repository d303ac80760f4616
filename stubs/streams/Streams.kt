// Stand-in for the stream utilities (streams): only the members this app calls.
package streams

import java.io.Closeable
import java.io.IOException

/** A byte source. */
interface ByteInput : Closeable

object StreamUtils {
    /** Closes the stream; a failure to close is ignored. */
    @JvmStatic
    fun closeQuietly(stream: Closeable?) {
        try {
            stream?.close()
        } catch (e: IOException) {
        }
    }
}
