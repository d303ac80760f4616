// Stand-in for Fresco's animated GIF image (com.facebook.animated.gif): only the members this app calls.
package com.facebook.animated.gif

import java.nio.ByteBuffer
import options.DecodeOptions

/** A GIF read either from a ByteBuffer (checked for the GIF signature) or from native memory. */
class GifImage private constructor(
    val buffer: ByteBuffer?,
    val nativePtr: Long,
    val sizeInBytes: Int,
    val options: DecodeOptions
) {
    companion object {
        @JvmStatic
        fun a(buffer: ByteBuffer?, options: DecodeOptions): GifImage {
            requireNotNull(buffer) { "No buffer to decode" }
            val start = buffer.position()
            val signature = String(ByteArray(6) { buffer.get(start + it) }, Charsets.US_ASCII)
            require(signature == "GIF87a" || signature == "GIF89a") { "Not a GIF image" }
            return GifImage(buffer.duplicate(), 0L, buffer.remaining(), options)
        }

        @JvmStatic
        fun b(nativePtr: Long, sizeInBytes: Int, options: DecodeOptions): GifImage {
            require(nativePtr != 0L && sizeInBytes > 0) { "No native memory to decode" }
            return GifImage(null, nativePtr, sizeInBytes, options)
        }
    }
}
