/*
 * Tests the wrapper that adapts a CookieManager to a cookie jar. It covers saving and loading
 * through the manager, parsing Cookie header values, and logging I/O failures instead of throwing
 * them. It also checks that a future is completed with a response or an error, and that a failed
 * log upload is logged together with its JSON body.
 */
package app.wrapper

import bb.o_2
import bb.v_2
import java.io.IOException
import java.net.CookieManager
import java.net.URI
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TaggedWrapperCookieJarTest {
  private val url = v_2("http://Example.com/a")
  private val s = listOf(o_2("s", "1", 0, "example.com", "/", false, false, false, true))
  private fun names(l: List<o_2>) = l.map { "${it.name}=${it.value}@${it.domain}${it.path}" }
  /**
   * The manager returns a fixed header map. Only the cookie2 value should produce cookies, so the
   * Set-Cookie entry must be ignored.
   */
  private fun jar(h: String) = TaggedWrapper(object : CookieManager() {
    override fun get(u: URI, r: Map<String, List<String>>) = mapOf("Set-Cookie" to listOf("x=1"), "cookie2" to listOf(h))
  })

  @Test fun savesAndLoadsThroughCookieManager() {
    val jar = TaggedWrapper(CookieManager())
    jar.saveFromResponse(url, s)
    // A cookie saved for the URL comes back for the same URL, and a fresh manager returns none.
    assertEquals(listOf("s=1@example.com/"), names(jar.loadForRequest(url)))
    assertEquals(emptyList<o_2>(), TaggedWrapper(CookieManager()).loadForRequest(url))
  }

  @Test fun parsesCookieHeaders() {
    assertEquals(listOf("a=2@example.com/", "flag=@example.com/", "b=c@example.com/"),
      names(jar("\$Version=1; a=\"2\"; flag, b = c").loadForRequest(url)))
    // A non-ASCII character inside a quoted value is rejected.
    assertThrows(IllegalArgumentException::class.java) { jar("a=\"\u00a0x\"").loadForRequest(url) }
  }

  @Test fun ioFailuresAreLoggedAndDropped() {
    val jar = TaggedWrapper(object : CookieManager() {
      override fun get(u: URI, r: Map<String, List<String>>): Map<String, List<String>> = throw IOException("g")
      override fun put(u: URI, r: Map<String, List<String>>) = throw IOException("p")
    })
    // Neither failure escapes. The load returns an empty list, and both failures are logged with
    // the URL cut down to its host followed by "/...".
    jar.saveFromResponse(url, s)
    assertEquals(emptyList<o_2>(), jar.loadForRequest(url))
    val logs = ShadowLog.getLogs().map { it.msg }
    assertTrue(logs.any { it.startsWith("Saving cookies failed for http://Example.com/...") })
    assertTrue(logs.any { it.startsWith("Loading cookies failed for") })
  }

  @Test fun completesFutureAndLogsFailure() {
    val ok = Gb.g_2(); val r = Gb.O_2()
    TaggedWrapper(0, ok).f(Gb.c_2(), r)
    assertSame(r, ok.get())
    val bad = Gb.g_2(); val e = IOException("x")
    TaggedWrapper(0, bad).v(Gb.c_2(), e)
    assertSame(e, runCatching { bad.join() }.exceptionOrNull()!!.cause)
    TaggedWrapper(0, org.json.JSONObject("{\"a\":1}")).onFailure(bb.i_2(), IOException("down"))
    // The failure line includes the JSON body and the exception's message.
    assertTrue(ShadowLog.getLogs().any { it.msg == "[HTTP] Nelo message failed: {\"a\":1}, exception(down)" })
  }
}
