/*
 * Covers three wrapper paths. A scan result handler resolves its promise with the scanned URIs as
 * strings, an image picker passes the picked or fallback URI to the cropper activity, and animated
 * GIFs are decoded from a pooled buffer or a native pointer. Each decode releases its reference in
 * a finally block, so the final release count shows that every path, including the throwing ones,
 * frees its buffer once.
 */
package app.task

import activityresult.ActivityResultData
import android.content.Intent
import android.net.Uri
import animated.AnimatedImageDecoder
import buffers.PooledBuffer
import com.canhub.cropper.CropImageActivity
import com.facebook.animated.gif.GifImage
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.react.bridge.Promise
import images.*
import java.nio.ByteBuffer
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import picker.ImagePicker
import pickercallback.PickerCallback
import references.ResourceReference
import scan.ScanResult
import scanner.ScanResultHandler

@RunWith(RobolectricTestRunner::class)
class ScannerPickerDecoderTest {
  @Test fun scannerSettlesPromise() {
    val got = mutableListOf<Any?>()
    val promise = object : Promise {
      override fun resolve(value: Any?) { got += value }
      override fun reject(c: String?, m: String?, t: Throwable?) { got += t }
    }
    val u = Uri.parse("file:///p")
    // Resolves with the list of scanned URI strings.
    DispatchWrapper(0, ScanResultHandler(promise)).onSuccess(ScanResult.create(arrayListOf(u), null, null, 0))
    val err = Exception()
    // A failure rejects the promise with the given throwable.
    DispatchWrapper(0, promise).onFailure(err)
    assertEquals(listOf(listOf(u.toString()), err), got)
  }

  @Test fun pickedImageGoesToCropper() {
    val out = Uri.parse("file:///o")
    val picked = Uri.parse("file:///i")
    fun pick(code: Int, data: Intent?) = Robolectric.buildActivity(CropImageActivity::class.java).create().get().also {
      // The picker's callback wraps the freshly created crop activity, so its crop URI and
      // finishing state can be read back.
      DispatchWrapper(0, ImagePicker(PickerCallback(it), out)).onActivityResult(ActivityResultData(code, data))
    }
    assertEquals(picked, pick(-1, Intent().setData(picked)).cropImageUri)
    // When the result carries no data, the output URI given to the picker is used.
    assertEquals(out, pick(-1, null).cropImageUri)
    val c = pick(0, Intent().setData(picked))
    // A result code other than -1 (RESULT_OK) sets no URI and finishes the activity with result
    // code 0.
    assertEquals(listOf(null, true, 0), listOf(c.cropImageUri, c.isFinishing, shadowOf(c).resultCode))
  }

  @Test fun decodeAnimatedGif() {
    val saved = AnimatedImageDecoder.gifDecoder
    var freed = 0
    fun decode(bb: ByteBuffer?, ptr: Long): GifImage {
      // Each call wraps the buffer in a reference whose release callback counts frees.
      val ref = ResourceReference(object : PooledBuffer {
        override fun byteBuffer() = bb
        override fun nativePointer() = ptr
        override fun size() = 8
      }) { freed++ }
      try {
        return DispatchWrapper(0, AnimatedFactoryV2Impl(null, null))
          .decode(EncodedImage(ref, null), 8, ImageQuality(), options.DecodeOptions()).image as GifImage
      } finally { ref.close() }
    }
    val gif = ByteBuffer.wrap("GIF89a!!".toByteArray())
    // An image backed by a buffer keeps that buffer. With no buffer, the native pointer is used
    // instead.
    assertEquals(gif, decode(gif, 0).buffer)
    assertEquals(7L, decode(null, 7).nativePtr)
    // Bytes that are not GIF data are rejected with IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { decode(ByteBuffer.wrap("PNG.....".toByteArray()), 0) }
    try {
      // With no GIF decoder registered, decoding is unsupported. The finally block restores the
      // shared decoder so later tests still have it.
      AnimatedImageDecoder.gifDecoder = null
      assertThrows(UnsupportedOperationException::class.java) { decode(null, 1) }
    } finally { AnimatedImageDecoder.gifDecoder = saved }
    // All four decodes, including the two that threw, freed their reference exactly once.
    assertEquals(4, freed)
  }
}
