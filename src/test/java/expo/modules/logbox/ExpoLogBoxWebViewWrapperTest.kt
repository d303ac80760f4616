/*
 * Tests the log box's text fetching and its WebView messaging. TextFetcher reads a URL's text and
 * passes either the text or the failure to the callbacks. WebViewTask loads a URL into the wrapped
 * view, and ReplyCallback posts a JSON reply to the page through evaluated JavaScript.
 */
package expo.modules.logbox

import android.app.Activity
import android.os.Looper.getMainLooper
import android.webkit.WebView
import com.google.gson.JsonPrimitive
import java.io.File
import java.net.MalformedURLException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class) class ExpoLogBoxWebViewWrapperTest {
  @Test fun fetchCallbacks() {
    val f = File.createTempFile("log", null).apply { writeText("hi"); deleteOnExit() }
    val got = mutableListOf<Any?>()
    val cb: (Any?) -> Any? = { got.add(it) }
    // Both callbacks append to got, so the file yields "hi" first and the bad URL its
    // MalformedURLException second.
    TextFetcher().invoke(f.toURI().toString(), null, null, cb, cb)
    TextFetcher().invoke("nope", null, null, cb, cb)
    assertEquals("hi", got[0])
    assertTrue(got[1] is MalformedURLException)
  }

  @Test fun webViewReplies() {
    val act = Robolectric.buildActivity(Activity::class.java).setup().get()
    val web = WebView(act)
    act.setContentView(web)
    val w = ExpoLogBoxWebViewWrapper(web)
    WebViewTask(w, "http://x/", 1).run()
    assertEquals("http://x/", shadowOf(web).lastLoadedUrl)
    val id = JsonPrimitive(3)
    // Variant 0 sends the value as result; variant 1 sends an exception's message as error.
    ReplyCallback(w, id, JsonPrimitive("f"), 0).invoke("t")
    // The reply script is evaluated only after the main looper is idled.
    shadowOf(getMainLooper()).idle()
    assertEquals("""window.postMessage("{\"id\":3,\"action\":\"f\",\"result\":\"t\"}", '*');""",
      shadowOf(web).lastEvaluatedJavascript)
    ReplyCallback(w, id, JsonPrimitive("f"), 1).invoke(Exception("down"))
    shadowOf(getMainLooper()).idle()
    assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("""\"error\":\"down\""""))
  }
}
