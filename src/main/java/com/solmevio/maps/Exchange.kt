/*
 * Carries one request and response over a stream codec: it builds the request body sink, reads
 * response headers, hands the connection's raw streams over for duplex use and reports message
 * completion to the owning call. The second constructor stores the call in b, the finder in c, the
 * codec in d and the codec's connection in e, and the exchange methods cast these fields back to
 * those types. The no-argument constructor, used by getInstance, instead stores two lists, a
 * handler and a runnable that clears a. Failures seen while reading headers or finishing a message
 * go through trackFailure, which updates the connection's counters under its lock.
 */
package com.solmevio.maps

import android.os.Handler
import android.os.Looper
import codec.StreamCodec
import com.google.android.material.datepicker.v_2
import connection.DuplexStreams
import connection.NetworkCall
import connection.PooledConnection
import connection.RequestBodySink
import http.HttpRequest
import http.RequestContent
import http.ResponseBuilder
import http2.ShutdownException
import http2.StreamErrorCode
import http2.StreamResetIOException
import java.io.IOException
import java.net.SocketException
import java.util.LinkedList
import stream.DataSink

class Exchange {
    val e: Any
    val d: Any
    val b: Any
    val c: Any
    var a: Boolean = false

    /**
     * Needs a Looper on the calling thread; otherwise the !! throws NullPointerException.
     */
    constructor() {
        c = LinkedList<Any>()
        a = false
        d = LinkedList<Any>()
        b = Handler(Looper.myLooper()!!)
        e = Runnable { a = false }
    }

    constructor(realCall: NetworkCall, exchangeFinder: v_2, codec: StreamCodec) {
        b = realCall
        c = exchangeFinder
        d = codec
        e = codec.connection()
    }

    companion object {
        @JvmField
        var instance: Exchange? = null

        /**
         * Builds the shared instance with the no-argument constructor on first use and returns
         * that same instance afterwards.
         */
        @JvmStatic
        fun getInstance(): Exchange {
            if (instance == null) {
                synchronized(Exchange::class.java) {
                    instance = Exchange()
                }
            }
            return instance!!
        }
    }


    /**
     * Any failure is tracked first, so the connection counters are already updated when the call
     * handles completion.
     */
    fun messageDone(requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
        val call = b as NetworkCall
        if (e != null) {
            trackFailure(e)
        }
        return call.messageDone(this, responseDone, requestDone, e)
    }

    /**
     * Stores the duplex flag in a and sizes the sink by the body's content length; a request
     * without a body throws NullPointerException here.
     */
    fun createRequestBody(request: HttpRequest, duplex: Boolean): RequestBodySink {
        this.a = duplex
        val requestBody: RequestContent? = request.body
        val contentLength = requestBody!!.contentLength()
        val rawRequestBody: DataSink = (d as StreamCodec).createRequestBody(request, contentLength)
        return RequestBodySink(this, rawRequestBody, contentLength)
    }

    /**
     * A null builder is returned as is; otherwise it is linked back to this exchange. IOExceptions
     * are tracked and then rethrown.
     */
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder? {
        try {
            val readResponseHeaders = (d as StreamCodec).readResponseHeaders(expectContinue)
            if (readResponseHeaders == null) {
                return readResponseHeaders
            }
            readResponseHeaders.exchange = this
            return readResponseHeaders
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    @Throws(SocketException::class)
    fun openDuplexStreams(): DuplexStreams {
        val call = b as NetworkCall
        if (call.streamsOpened) {
            throw IllegalStateException("Check failed.")
        }
        call.streamsOpened = true
        call.timeout.exit()
        val connection = (d as StreamCodec).connection()
        val socket = connection.socket!!
        val source = connection.source!!
        val sink = connection.sink!!
        socket.setSoTimeout(0)
        connection.markNoNewExchanges()
        return DuplexStreams(source, sink, this)
    }

    fun trackFailure(e: IOException) {
        (c as v_2).c(e)
        val connection = (d as StreamCodec).connection()
        val call = b as NetworkCall
        synchronized(connection) {
            if (e is StreamResetIOException) {
                val errorCode = e.errorCode
                // A refused stream is tolerated once: the first refusal only raises the count to
                // 1, and the second, at 2, stops new exchanges and adds a route failure.
                if (errorCode == StreamErrorCode.REFUSED_STREAM) {
                    connection.refusedStreamCount++
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true
                        connection.routeFailureCount++
                    }
                } else if (errorCode != StreamErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true
                    connection.routeFailureCount++
                }
            } else if (connection.http2Connection != null && e !is ShutdownException) {
            } else {
                // For the remaining errors the route failure is recorded only while the connection
                // has no successful exchange.
                connection.noNewExchanges = true
                if (connection.successCount == 0) {
                    PooledConnection.recordFailure(call.client, connection.route, e)
                    connection.routeFailureCount++
                }
            }
        }
    }
}
