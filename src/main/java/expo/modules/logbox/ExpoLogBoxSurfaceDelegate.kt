package expo.modules.logbox

import java.net.HttpURLConnection
import java.net.URL

/** The LogBox surface; its page asks native code to fetch text (source maps, stack frames). */
class ExpoLogBoxSurfaceDelegate {
  companion object {
    /**
     * Fetches url with method and body, then hands the response text to onSuccess, or the failure
     * to onFailure. A null method means GET and a null body sends none.
     */
    @JvmStatic
    fun fetchText(
      url: String?,
      method: String?,
      body: String?,
      onSuccess: Function1<Any?, Any?>,
      onFailure: Function1<Any?, Any?>,
    ): Any? {
      val text = try {
        val connection = URL(url).openConnection()
        if (connection is HttpURLConnection) {
          connection.requestMethod = method ?: "GET"
          if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
          }
        }
        connection.getInputStream().use { String(it.readBytes()) }
      } catch (e: Exception) {
        onFailure.invoke(e)
        return Unit
      }
      onSuccess.invoke(text)
      return Unit
    }
  }
}
