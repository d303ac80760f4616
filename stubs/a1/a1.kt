// Stand-in for Lottie's composition parsing (a1): JSON animations from plain, gzip or zip streams.
package a1

import android.content.Context
import org.json.JSONObject
import java.io.InputStream
import java.util.zip.ZipInputStream

/** A parse result: a is the parsed animation (null on failure), b the failure. */
class B_2(@JvmField val a: Any?, @JvmField val b: Throwable?)

class m_2 {
    companion object {
        /** Parses the first .json entry of the zip (macOS metadata skipped); no such entry is a failure. */
        @JvmStatic
        fun g(context: Context?, stream: ZipInputStream, name: String?): B_2 {
            try {
                stream.use {
                    var entry = it.nextEntry
                    while (entry != null) {
                        if (!entry.isDirectory && !entry.name.contains("__MACOSX") && entry.name.endsWith(".json")) {
                            return parse(it)
                        }
                        entry = it.nextEntry
                    }
                }
            } catch (e: Exception) {
                return B_2(null, e)
            }
            return B_2(null, IllegalArgumentException("Unable to parse composition: no .json entry"))
        }

        /** Reads the whole stream as UTF-8 JSON and closes it. */
        @JvmStatic
        fun d(stream: InputStream, name: String?): B_2 {
            return try {
                stream.use { parse(it) }
            } catch (e: Exception) {
                B_2(null, e)
            }
        }

        private fun parse(stream: InputStream): B_2 {
            return try {
                B_2(JSONObject(String(stream.readBytes(), Charsets.UTF_8)), null)
            } catch (e: Exception) {
                B_2(null, e)
            }
        }
    }
}
