// Stand-in for the media player's and HTTP client's codec types (codec): only the members this app calls.
package codec

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import connection.PooledConnection
import http.HttpRequest
import http.ResponseBuilder
import java.io.IOException
import java.util.ArrayDeque
import stream.DataSink

/** The configuration a codec is created with. */
class CodecConfiguration(
    val codecInfo: MediaCodecInfo,
    val mediaFormat: MediaFormat,
    val surface: Surface?,
    val crypto: MediaCrypto?,
)

interface CodecAdapterFactory {
    @Throws(IOException::class)
    fun createAdapter(mimeType: CodecConfiguration): AsyncCodecAdapter
}

/** Supplies a new callback thread (kind 0) or queueing thread (kind 1) for a track type. */
class HandlerThreadSupplier(private val trackType: Int, private val kind: Int) {
    fun get(): HandlerThread =
        HandlerThread(if (kind == 0) "CodecCallback:$trackType" else "CodecQueueing:$trackType")
}

/** The codec callback; it runs on its own thread and keeps what the codec reports. */
class CodecCallback(val thread: HandlerThread) : MediaCodec.Callback() {
    val inputBuffers = ArrayDeque<Int>()
    val outputBuffers = ArrayDeque<Int>()
    var outputFormat: MediaFormat? = null
    var error: MediaCodec.CodecException? = null

    fun initialize(codec: MediaCodec) {
        thread.start()
        codec.setCallback(this, Handler(thread.looper))
    }

    fun shutdown() {
        thread.quit()
    }

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        synchronized(this) { inputBuffers.add(index) }
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        synchronized(this) { outputBuffers.add(index) }
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        synchronized(this) { error = e }
    }

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        synchronized(this) { outputFormat = format }
    }
}

/** Queues input buffers into the codec on its own thread. */
class BufferEnqueuer(val codec: MediaCodec, val thread: HandlerThread) {
    fun start() {
        thread.start()
    }

    fun shutdown() {
        thread.quit()
    }
}

/** A MediaCodec run in asynchronous mode; state 0 is created, 1 started, 2 released. */
class AsyncCodecAdapter {
    lateinit var codec: MediaCodec
    lateinit var callback: CodecCallback
    lateinit var bufferEnqueuer: BufferEnqueuer
    var state = 0

    fun release() {
        bufferEnqueuer.shutdown()
        callback.shutdown()
        codec.release()
        state = 2
    }

    companion object {
        @JvmStatic
        fun initialize(adapter: AsyncCodecAdapter, format: MediaFormat, surface: Surface?, crypto: MediaCrypto?) {
            adapter.callback.initialize(adapter.codec)
            adapter.codec.configure(format, surface, crypto, 0)
            adapter.bufferEnqueuer.start()
            adapter.codec.start()
            adapter.state = 1
        }
    }
}

/** The HTTP exchange codec: it writes the request body, reads response headers and exposes its connection. */
interface StreamCodec {
    fun connection(): PooledConnection

    @Throws(IOException::class)
    fun createRequestBody(request: HttpRequest, contentLength: Long): DataSink

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder?
}
