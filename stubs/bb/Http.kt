// Stand-in for minified OkHttp types (bb): URL, cookie, cookie jar and call callback, only the members this app uses.
package bb

import java.io.IOException
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** An HTTP call. */
open class i_2

/** An HTTP response. */
open class O_2

/** Callback of an asynchronous HTTP call. */
interface j_2 {
    fun onFailure(call: i_2, e: IOException)
    fun onResponse(call: i_2, response: O_2)
}

/** An HTTP URL: d is the host, i() the URI form, h(link) the link resolved against it. */
class v_2(url: String) {
    private val uri = URI(url)

    @JvmField
    val d: String = uri.host ?: throw IllegalArgumentException("no host in $url")

    fun i(): URI = uri

    /** Null when the link cannot be resolved. */
    fun h(link: String): String? = try {
        uri.resolve(link).toString()
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** An HTTP cookie. */
class o_2(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField val expiresAt: Long,
    @JvmField val domain: String,
    @JvmField val path: String,
    @JvmField val secure: Boolean,
    @JvmField val httpOnly: Boolean,
    @JvmField val persistent: Boolean,
    @JvmField val hostOnly: Boolean,
) {
    /** With attributes it is a Set-Cookie header value; without, the name=value pair of a Cookie header. */
    fun a(withAttributes: Boolean): String {
        val text = StringBuilder(name).append('=').append(value)
        if (!withAttributes) return text.toString()
        if (persistent) {
            val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            text.append("; expires=").append(format.format(Date(expiresAt)))
        }
        if (!hostOnly) text.append("; domain=").append(domain)
        text.append("; path=").append(path)
        if (secure) text.append("; secure")
        if (httpOnly) text.append("; httponly")
        return text.toString()
    }

    override fun toString(): String = a(true)
}

/** A cookie jar. */
interface p_2 {
    fun saveFromResponse(url: v_2, cookies: List<o_2>)
    fun loadForRequest(url: v_2): List<o_2>
}
