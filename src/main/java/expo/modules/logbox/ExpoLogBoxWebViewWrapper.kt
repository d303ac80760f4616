package expo.modules.logbox

import android.webkit.WebView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/** The WebView that shows LogBox, and the message channel between it and native code. */
class ExpoLogBoxWebViewWrapper(val webView: WebView, private val fetchText: Function5<Any?, Any?, Any?, Any?, Any?, Any?> = TextFetcher()) {
  /** Sends a message to the page, on the view's thread. */
  fun sendMessage(message: String) {
    webView.post(WebViewTask(this, message, 0))
  }

  /** Loads the LogBox page, on the view's thread. */
  fun loadUrl(url: String) {
    webView.post(WebViewTask(this, url, 1))
  }

  /**
   * Handles a page message {"id", "action", "url", "method", "body"}: the text is fetched and the
   * reply carries the same id and action with a "result" or an "error".
   */
  fun processMessageFromWebView(message: String) {
    val json = JsonParser.parseString(message).asJsonObject
    val id = json.getAsJsonPrimitive("id")
    val action = json.getAsJsonPrimitive("action")
    fetchText.invoke(
      stringOf(json, "url"),
      stringOf(json, "method"),
      stringOf(json, "body"),
      ReplyCallback(this, id, action, 0),
      ReplyCallback(this, id, action, 1),
    )
  }

  private fun stringOf(json: JsonObject, key: String): String? {
    val value = json.get(key)
    return if (value == null || value.isJsonNull) null else value.asString
  }

  companion object {
    /** Delivers a message to the page as a window message event. */
    @JvmStatic
    fun deliverMessage(wrapper: ExpoLogBoxWebViewWrapper, message: String) {
      wrapper.webView.evaluateJavascript("window.postMessage(${JsonPrimitive(message)}, '*');", null)
    }

    @JvmStatic
    fun loadPage(wrapper: ExpoLogBoxWebViewWrapper, url: String) {
      wrapper.webView.loadUrl(url)
    }
  }
}
