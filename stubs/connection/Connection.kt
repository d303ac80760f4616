// Stand-in for the HTTP client's call and connection types (connection): only the members this app calls.
package connection

import com.solmevio.maps.Exchange
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import stream.DataSink
import streams.ByteInput

/** The client a call belongs to; it keeps the routes that failed. */
class CallClient {
    val failedRoutes: MutableSet<InetSocketAddress> = LinkedHashSet()
}

/** The call's timeout; exit() stops it and tells whether it was running. */
class CallTimeout {
    var running = false

    fun exit(): Boolean {
        val wasRunning = running
        running = false
        return wasRunning
    }
}

/** One HTTP call; it is told when the request or response message of its exchange is done. */
class NetworkCall(val client: CallClient) {
    val timeout = CallTimeout()
    var streamsOpened = false
    var canceled = false
    var requestDone = false
    var responseDone = false

    fun messageDone(exchange: Exchange, responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        if (responseDone) this.responseDone = true
        if (requestDone) this.requestDone = true
        return e
    }
}

/** A pooled connection on a route, with its streams and failure counters. */
class PooledConnection(val route: InetSocketAddress) {
    var socket: Socket? = null
    var source: ByteInput? = null
    var sink: DataSink? = null
    var http2Connection: Any? = null
    var refusedStreamCount = 0
    var noNewExchanges = false
    var routeFailureCount = 0
    var successCount = 0

    fun markNoNewExchanges() {
        noNewExchanges = true
    }

    companion object {
        /** Records a failed route against the client. */
        fun recordFailure(client: CallClient, route: InetSocketAddress, e: IOException) {
            client.failedRoutes.add(route)
        }
    }
}

/** The raw source and sink of a connection, handed over for duplex use. */
class DuplexStreams(val source: ByteInput, val sink: DataSink, val exchange: Exchange)

/** The codec's request body sink with the expected content length. */
class RequestBodySink(val exchange: Exchange, val delegate: DataSink, val contentLength: Long) : DataSink
