/*
 * Drives Exchange through a hand-built StreamCodec whose connection, request-body sink and
 * response headers come from mutable fields of the test, so each case can swap the connection or
 * the header result before calling. The tests cover request-body creation, header reading and its
 * failure path, and message completion. They also cover the one-time switch to duplex streams and
 * how trackFailure marks a connection and counts route failures. The test expects finder.failures
 * to list every reported IOException in call order.
 */
package com.solmevio.maps

import codec.StreamCodec
import com.google.android.material.datepicker.v_2
import connection.*
import http.*
import http2.*
import http2.StreamErrorCode.*
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stream.DataSink

@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
  private val route = InetSocketAddress("127.0.0.1", 1)
  private val call = NetworkCall(CallClient())
  private val finder = v_2()
  /**
   * A var so fail() can install a fresh PooledConnection, which the codec's connection() then
   * hands to the exchange.
   */
  private var conn = PooledConnection(route)
  /**
   * Stays -1 until the codec's createRequestBody runs, so the later check for 5 proves the
   * request's content length reached the codec.
   */
  private var sent = -1L
  /**
   * Swapped per case: return a builder, return null, or throw.
   */
  private var headers: () -> ResponseBuilder? = { ResponseBuilder() }
  private val x = Exchange(call, finder, object : StreamCodec {
    override fun connection() = conn
    override fun createRequestBody(request: HttpRequest, contentLength: Long) = object : DataSink {}.also { sent = contentLength }
    override fun readResponseHeaders(expectContinue: Boolean) = headers()
  })

  @Test fun bodyHeadersAndMessageDone() {
    val sink = x.createRequestBody(HttpRequest(RequestContent(ByteArray(5))), true)
    assertEquals(5L, sent); assertEquals(5L, sink.contentLength); assertSame(x, sink.exchange); assertTrue(x.a)
    assertSame(x, x.readResponseHeaders(false)!!.exchange)
    // A null builder from the codec is passed through as null rather than wrapped.
    headers = { null }; assertNull(x.readResponseHeaders(false))
    val e = IOException("h"); headers = { throw e }
    assertSame(e, assertThrows(IOException::class.java) { x.readResponseHeaders(true) })
    // Only the header failure has been reported here; messageDone adds the second one.
    assertEquals(listOf(e), finder.failures)
    val m = IOException("m")
    // The same exception is handed back, only the request side is marked done, and m is reported
    // after e.
    assertSame(m, x.messageDone(true, false, m))
    assertTrue(call.requestDone); assertFalse(call.responseDone); assertEquals(listOf(e, m), finder.failures)
  }

  @Test fun duplexStreamsOpenOnce() {
    // The 5 ms read timeout is expected to be reset to 0 once duplex streams open.
    val s = Socket(); s.soTimeout = 5; conn.socket = s
    conn.source = object : streams.ByteInput { override fun close() {} }; conn.sink = object : DataSink {}
    call.timeout.running = true
    val d = x.openDuplexStreams()
    assertSame(conn.source, d.source); assertSame(x, d.exchange)
    assertEquals(0, s.soTimeout); assertTrue(conn.noNewExchanges); assertFalse(call.timeout.running)
    assertThrows(IllegalStateException::class.java) { x.openDuplexStreams() }
  }

  private fun PooledConnection.state() = "$noNewExchanges $routeFailureCount"
  /**
   * Builds a new connection, makes it conn, reports e and returns "noNewExchanges
   * routeFailureCount"; h2 gives it a non-null http2Connection and ok sets its success count.
   */
  private fun fail(e: IOException, h2: Boolean = false, ok: Int = 0) =
    PooledConnection(route).apply { http2Connection = if (h2) Any() else null; successCount = ok; conn = this; x.trackFailure(e) }.state()
  private fun rst(c: StreamErrorCode) = StreamResetIOException(c)

  @Test fun countsFailures() {
    // The first REFUSED_STREAM on a connection leaves it usable; a second on the same connection
    // marks it and counts one failure.
    assertEquals("false 0", fail(rst(REFUSED_STREAM)))
    x.trackFailure(rst(REFUSED_STREAM)); assertEquals("true 1", conn.state())
    // CANCEL counts as a failure while the call is live, but is ignored once the call is canceled.
    assertEquals("true 1", fail(rst(CANCEL)))
    call.canceled = true
    assertEquals("false 0", fail(rst(CANCEL)))
    assertEquals("true 1", fail(rst(PROTOCOL_ERROR)))
    // A plain IOException leaves an HTTP/2 connection untouched, while an HTTP/1 connection with
    // one success is marked without counting a failure.
    assertEquals("false 0", fail(IOException(), h2 = true))
    assertEquals("true 0", fail(IOException(), ok = 1))
    assertTrue(call.client.failedRoutes.isEmpty())
    // A ShutdownException on an HTTP/2 connection with no successes marks it and counts a failure.
    // It is the only case here that adds the route to the client's failed set.
    assertEquals("true 1", fail(ShutdownException(), h2 = true))
    assertEquals(setOf(route), call.client.failedRoutes)
  }
}
