/*
 * Covers three TaggedHolder uses. The first is an HTTP callback that defers delivery to the call's
 * executor. The second is a sign-in callback that turns responses into a token or a typed error.
 * The third is a key-value editor that buffers writes until apply or commit.
 */
package app.holder

import android.content.Context
import auth.AuthClient
import com.kakao.sdk.auth.model.*
import com.kakao.sdk.common.model.*
import http.*
import network.RawResponse
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaggedHolderHttpCallbackTest {
  @Test fun deliversOnCallbackExecutor() {
    val queue = ArrayList<Runnable>(); val call = ExecutorHttpCall { queue.add(it) }
    val got = ArrayList<Pair<HttpCall?, Any?>>()
    val user = object : HttpCallback {
      override fun onResponse(call: HttpCall?, response: HttpResponse?) { got.add(call to response) }
      override fun onFailure(call: HttpCall?, error: Throwable?) { got.add(call to error) }
    }
    val h = TaggedHolder(4, user, call); val r = HttpResponse(null, null); val e = Exception()
    h.onResponse(null, r); h.onFailure(null, e)
    // Nothing reaches the user callback until the queued runnables run, and the call delivered is
    // the holder's own call, not the null passed in.
    assertTrue(got.isEmpty())
    queue.forEach { it.run() }
    assertEquals(listOf(call to r, call to e), got)
  }

  private var out: Pair<OAuthToken?, Throwable?>? = null
  private val client = AuthClient()
  /**
   * JUnit builds a new test instance per test, so out and client start fresh in each one.
   */
  private val h = TaggedHolder({ t: OAuthToken?, e: Throwable? -> out = t to e }, client)
  private fun respond(code: Int, body: Any?) = h.onResponse(null, HttpResponse(RawResponse(code), body))

  @Test fun kakaoSignIn() {
    respond(200, AccessTokenResponse("tok", 60))
    assertEquals("tok", out!!.first!!.accessToken); assertSame(out!!.first, client.tokenManagerProvider.manager.getToken())
    respond(200, null)
    // A 200 response without a body becomes a ClientError rather than a token.
    val c = out!!.second as ClientError; assertEquals(ClientErrorCause.Unknown, c.reason); assertEquals("No body", c.message)
    respond(401, AuthErrorResponse("invalid_grant", "d"))
    val a = out!!.second as AuthError; assertEquals(401, a.statusCode); assertEquals(AuthErrorCause.InvalidGrant, a.reason)
    val e = Exception(); h.onFailure(null, e); assertEquals(null to e, out)
  }

  @Test fun keyValueStore() {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("kv", Context.MODE_PRIVATE)
    val kv = TaggedHolder(prefs)
    kv.putString("s", "v").putLong("n", 7)
    // Buffered writes are not visible until apply.
    assertNull(kv.getString("s", null))
    kv.apply()
    assertEquals("v", kv.getString("s", null)); assertEquals(7L, kv.getLong("n", 0))
    kv.remove("s").commit()
    // After commit the removed key falls back to the default, while n stays stored in the
    // underlying preferences.
    assertEquals("d", kv.getString("s", "d")); assertEquals(7L, prefs.getLong("n", 0))
  }
}
