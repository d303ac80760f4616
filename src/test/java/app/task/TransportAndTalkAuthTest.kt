/*
 * Tests two paths. The first is the transport backend's gzipped JSON upload against a local HTTP
 * server. The second is the talk auth activity's translation of result intents into
 * result-receiver bundles. The server answers with a wait time equal to the request path's length,
 * so each response shows which path and decoding branch was taken. The auth test reads the object
 * stored under "key.exception" to tell success, client errors and auth errors apart.
 */
package app.task

import activityresult.ActivityResultData
import android.content.Intent
import android.net.Uri
import android.os.*
import backend.TransportBackend
import com.kakao.sdk.auth.TalkAuthCodeActivity
import com.kakao.sdk.common.model.*
import com.kakao.sdk.common.model.ClientErrorCause.*
import com.sun.net.httpserver.HttpServer
import java.net.*
import java.util.zip.*
import json.JsonEncoderConfig
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payload.RequestPayload

@RunWith(RobolectricTestRunner::class)
class TransportAndTalkAuthTest {
  @Test fun sendsGzipJson() {
    val srv = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0); var seen = ""
    srv.createContext("/") { x ->
      seen = GZIPInputStream(x.requestBody).reader().readText() + x.requestMethod + x.requestHeaders.getFirst("X-Goog-Api-Key")
      // The wait value is the path length, for example 3 for "/gz" and 4 for "/txt".
      val p = x.requestURI.path; val json = "{\"nextRequestWaitMillis\":${p.length}}".toByteArray()
      if (p == "/gz") x.responseHeaders.add("Content-Encoding", "gzip")
      if (p == "/r") x.responseHeaders.add("Location", "http://h/n")
      // "/r" answers 307 with a Location header, "/e" answers 503, and every other path answers
      // 200.
      x.sendResponseHeaders(mapOf("/r" to 307, "/e" to 503)[p] ?: 200, 0)
      x.responseBody.use { if (p == "/gz") GZIPOutputStream(it).use { g -> g.write(json) } else it.write(json) }
    }
    srv.start()
    val w = DispatchWrapper(0, TransportBackend(5000, lazy { JsonEncoderConfig(mapOf(RequestPayload::class.java to
      { v: Any, c: json.JsonWriterContext -> c.add("l", (v as RequestPayload).logRequests); Unit }), emptyMap()) }))
    var base = "http://127.0.0.1:${srv.address.port}"
    fun send(p: String, vararg l: Any?) = w.sendRequest(request.HttpRequest(URL(base + p), RequestPayload(l.toList()), "k"))
      .let { "${it.code} ${it.redirectUrl} ${it.nextRequestMillis}" }
    try {
      // The payload encodes as {"l":[...]} and is sent gzipped by POST with the key header.
      assertEquals("200 null 3", send("/gz", "a", 1)); assertEquals("{\"l\":[\"a\",1]}POSTk", seen)
      assertEquals("200 null 4", send("/txt"))
      // A redirect reports the Location and a wait time of 0.
      assertEquals("307 http://h/n 0", send("/r"))
      assertEquals("503 null 0", send("/e"))
      // An element the encoder has no writer for gives code 400.
      assertEquals("400 null 0", send("/gz", Any()))
    } finally { srv.stop(0) }
    // Binding a port and then releasing it leaves an address with nothing listening, so the
    // connection failure is reported as 500.
    base = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
    assertEquals("500 null 0", send("/"))
  }

  @Test fun talkAuthCodeResult() {
    val a = Robolectric.buildActivity(TalkAuthCodeActivity::class.java).create().get(); var got: Pair<Int, Bundle?>? = null
    // Captures the code and bundle that the activity sends to its result receiver.
    a.resultReceiver = object : ResultReceiver(null) { override fun onReceiveResult(c: Int, b: Bundle?) { got = c to b } }
    val w = DispatchWrapper(2, a)
    // Clears the capture first, so each call must produce a fresh result of its own.
    fun res(code: Int, i: Intent?): Any? { got = null; w.onActivityResult(ActivityResultData(code, i)); return got!!.second!!.getSerializable("key.exception") }
    fun err(e: String?, d: String?) = Intent().putExtra(a.q, e).putExtra(a.r, d)
    // A redirect URL in an OK result stores no exception, sends code -1 with the URL, and finishes
    // the activity.
    assertNull(res(-1, Intent().putExtra("com.kakao.sdk.talk.redirectUrl", "app://ok?code=1")))
    assertEquals(-1 to Uri.parse("app://ok?code=1"), got!!.first to got!!.second!!.getParcelable<Uri>("key.url"))
    assertTrue(a.isFinishing)
    fun ce(code: Int, i: Intent?) = (res(code, i) as ClientError).reason
    // A missing intent, a cancelled result and an access_denied error are all cancelled client
    // errors. An OK intent with nothing in it is an unknown client error.
    assertEquals(listOf(Cancelled, Cancelled, Unknown, Cancelled),
      listOf(ce(-1, null), ce(0, Intent()), ce(-1, Intent()), ce(-1, err("access_denied", "x"))))
    val e = res(-1, err("invalid_scope", null)) as AuthError
    // Other error codes become auth errors with status 302, and a missing description is replaced
    // by fixed text.
    assertEquals("302 InvalidScope no error description", "${e.statusCode} ${e.reason} ${e.response.errorDescription}")
    // An unrecognised error code maps to the Unknown cause.
    assertEquals(AuthErrorCause.Unknown, (res(-1, err("odd", "d")) as AuthError).reason)
    // Result code 5 is not handled and throws IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { w.onActivityResult(ActivityResultData(5, Intent())) }
  }
}
