// Stand-in for the animated-image libraries' decoder types (animated): only the members this app calls.
package animated

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import com.facebook.animated.gif.GifImage
import images.DecodedImage
import suppliers.FactorySupplier

/** A resource holding an animated drawable; [kind] tags the resource kind. */
class AnimatedDrawableResource(val kind: Int, val drawable: AnimatedImageDrawable)

/** Asks the decoder for the requested size once the header is known; a size not above 0 keeps the original. */
class DecodeSizeListener(
    val width: Int,
    val height: Int,
    val options: decoding.DecodeOptions,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height)
        }
    }
}

class AnimatedImageDecoder(val supplier: FactorySupplier, val a: Any?, val k: Any?) {
    companion object {
        /** The animated-GIF decoder, or null when that module is not on the class path; its loader may set it. */
        @JvmField
        var gifDecoder: Any? = try {
            Class.forName("com.facebook.animated.gif.GifImage")
        } catch (e: ClassNotFoundException) {
            null
        }

        @JvmStatic
        fun createImage(source: Any?, options: options.DecodeOptions, image: GifImage): DecodedImage = DecodedImage(image)
    }
}
