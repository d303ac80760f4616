// Stand-in for the byte stream helpers (stream): only the members this app calls.
package stream

import java.io.IOException
import java.io.InputStream

/** A byte sink that a request body is written into. */
interface DataSink

/** Wraps a stream and records the IOException a read caught, reporting end of stream instead. */
class ExceptionCatchingStream(private val wrapped: InputStream) : InputStream() {
    var exception: IOException? = null
        private set

    override fun read(): Int = try {
        wrapped.read()
    } catch (e: IOException) {
        exception = e
        -1
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int = try {
        wrapped.read(b, off, len)
    } catch (e: IOException) {
        exception = e
        -1
    }
}
