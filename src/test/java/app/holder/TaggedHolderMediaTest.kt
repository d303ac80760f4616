/*
 * Exercises TaggedHolder in its image, gradient, parser and codec roles: setting a bitmap and
 * switching view visibility, building colour stops, wrapping playlist parsers, and creating a
 * media codec adapter with its worker threads. Failure paths are checked too: an IOException from
 * a broken stream, an undecodable animated source and a bad audio session id.
 */
package app.holder

import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.media.*
import android.net.Uri
import android.view.View
import android.widget.*
import codec.CodecConfiguration
import com.bumptech.glide.load.resource.bitmap.w_2
import java.io.*
import java.nio.ByteBuffer
import manifest.FilterableManifest
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.MediaCodecInfoBuilder
import parsing.*
import playlist.*
import stream.ExceptionCatchingStream

@RunWith(RobolectricTestRunner::class)
class TaggedHolderMediaTest {
  @Test fun images() {
    val bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
    val iv = ImageView(RuntimeEnvironment.getApplication()).apply { visibility = View.GONE }
    val rl = RelativeLayout(iv.context)
    TaggedHolder(0, iv, rl).onBitmap(bmp)
    assertSame(bmp, (iv.drawable as BitmapDrawable).bitmap)
    assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(iv.visibility, rl.visibility))
    val s = ExceptionCatchingStream(object : InputStream() { override fun read(): Int = throw IOException("cut") }).apply { read() }
    val back = mutableListOf<Bitmap>()
    // The stream has already hit the "cut" IOException on its read above. The expected list checks
    // that this message surfaces and that back gets bmp once across both calls.
    val e = assertThrows(IOException::class.java) { TaggedHolder(0, null, s).i(bmp, back::add) }
    TaggedHolder(0, null, ExceptionCatchingStream("".byteInputStream())).i(bmp, back::add)
    assertEquals(listOf("cut", bmp), listOf(e.message) + back)
    val buffered = w_2("".byteInputStream(), 64)
    TaggedHolder(0, buffered, null).g()
    assertEquals(64, buffered.q)
    val png = ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    assertThrows(IOException::class.java) {
      TaggedHolder.decodeAnimatedDrawable(ImageDecoder.createSource(ByteBuffer.wrap(png)), 1, 1, decoding.DecodeOptions())
    }
  }

  @Test fun gradients() {
    fun stops(h: TaggedHolder) = (h.first as IntArray).toList() to (h.second as FloatArray).toList()
    assertEquals(listOf(1, 2) to listOf(0f, 1f), stops(TaggedHolder(1, 2)))
    // Without explicit positions the stops are spread evenly at i / (n - 1), so three colours give
    // 0, 0.5 and 1.
    assertEquals(listOf(1, 2, 3) to listOf(0f, .5f, 1f), stops(TaggedHolder(1, 2, 3)))
    // With lists, the positions are cut to the colour count, so the extra 0.9 is dropped.
    assertEquals(listOf(4, 5) to listOf(.2f, .7f), stops(TaggedHolder(arrayListOf(4, 5), arrayListOf(.2f, .7f, .9f))))
  }

  @Test fun parsersWrapped() {
    // copy() returns this, so assertSame holds whether or not a wrapper copies the manifest.
    val m = object : FilterableManifest { override fun copy() = this }
    val inner = object : ManifestParser { override fun parse(u: Uri, o: SourceStream) = m }
    val f = TaggedHolder(object : PlaylistParserFactory {
      override fun createParser() = inner
      override fun createParser(a: MultivariantPlaylist?, b: MediaPlaylist?) = inner
    })
    for (p in listOf(TaggedHolder(inner), f.createParser(), f.createParser(null, null)))
      assertSame(m, p.parse(Uri.EMPTY, SourceStream("".byteInputStream())))
  }

  @Test fun createAdapter() {
    val info = MediaCodecInfoBuilder.newBuilder().setName("c.t").build()
    val a = TaggedHolder(2).createAdapter(CodecConfiguration(info, MediaFormat(), null, null))
    // The callback thread's name ends with the int given to TaggedHolder, which is how the failing
    // case below finds its thread.
    assertEquals(listOf("c.t", 1, "CodecCallback:2", true),
      listOf(a.codec.name, a.state, a.callback.thread.name, a.bufferEnqueuer.thread.isAlive))
    a.release()
    val bad = MediaFormat().apply { setString(MediaFormat.KEY_AUDIO_SESSION_ID, "x") }
    assertThrows(IllegalArgumentException::class.java) { TaggedHolder(3).createAdapter(CodecConfiguration(info, bad, null, null)) }
    // When the adapter fails on the bad session id, its callback thread must still end; the
    // 2-second join limit keeps the test from hanging.
    val left = Thread.getAllStackTraces().keys.filter { it.name == "CodecCallback:3" }
    left.forEach { it.join(2000) }
    assertTrue(left.none { it.isAlive })
  }
}
