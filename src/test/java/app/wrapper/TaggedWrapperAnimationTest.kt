/*
 * Checks that the animation parser picks zip, gzip or plain JSON decoding from the file name's
 * extension or the content type, and caches each download under a file named to match. Also checks
 * that the bitmap transcoders wrap a bitmap in a drawable or take it out of a frame.
 */
package app.wrapper

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.github.penfeizhou.animation.decode.f_2
import java.io.*
import java.nio.file.Files
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import java.util.zip.*
import org.json.JSONObject

@RunWith(RobolectricTestRunner::class)
class TaggedWrapperAnimationTest {
  @Test fun parseAnimation() {
    val json = """{"v":"5"}""".toByteArray()
    val dir = Files.createTempDirectory("l").toFile()
    val w = TaggedWrapper(NetworkCache(dir), w6.f_2())
    fun parse(name: String, bytes: ByteArray, type: String?, cache: String?) =
      (w.parseAnimation(null, name, bytes.inputStream(), type, cache).a as JSONObject?)?.getString("v")
    val zip = ByteArrayOutputStream().also { ZipOutputStream(it).use { it.putNextEntry(ZipEntry("a/d.json")); it.write(json) } }.toByteArray()
    val gz = ByteArrayOutputStream().also { GZIPOutputStream(it).use { it.write(json) } }.toByteArray()
    // The ".lottie" name is read as a zip even though the content type says text/plain.
    assertEquals("5", parse("a.lottie?x=1", zip, "text/plain", "k"))
    assertEquals("5", parse("c.tgs", gz, null, null))
    assertEquals("5", parse("d", gz, "application/gzip", "k"))
    assertEquals("5", parse("e.json", json, null, "k"))
    assertNull(parse("f", "oops".toByteArray(), "application/json", "k"))
    // Cache names are the URL with non-alphanumerics removed plus the type's extension, so
    // "a.lottie?x=1" becomes alottiex1.zip. The null cache key for c.tgs writes nothing, and the
    // failed parse leaves its ".temp" file behind.
    assertEquals(setOf("alottiex1.zip", "d.gz", "ejson.json", "f.json.temp"), dir.list()!!.map { it.removePrefix("lottie_cache_") }.toSet())
    dir.deleteRecursively()
  }

  @Test fun transcode() {
    val bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
    fun res(v: Any?) = object : w1.A_2 { override fun get() = v }
    val w = TaggedWrapper(3, RuntimeEnvironment.getApplication().resources)
    // Kind 3 wraps a bitmap resource in a drawable holding the same bitmap, and a null resource
    // gives null.
    assertSame(bmp, (w.transcode(res(bmp), u1.i_2())!!.get() as BitmapDrawable).bitmap)
    assertNull(w.transcode(null, u1.i_2()))
    val frames = TaggedWrapper(1, x1.a_2())
    // Kind 1 returns the bitmap held by the frame object, or null when the frame holds none.
    assertSame(bmp, frames.transcode(res(f_2(bmp)), u1.i_2())!!.get())
    assertNull(frames.transcode(res(f_2(null)), u1.i_2()))
  }
}
