// Stand-in for the image libraries' decoding types (decode options, the image decoder interface).
package decoding

import images.DecodedImage
import images.EncodedImage
import images.ImageQuality

class DecodeOptions

interface ImageDecoder {
    fun decode(
        encodedImage: EncodedImage,
        length: Int,
        qualityInfo: ImageQuality,
        options: options.DecodeOptions,
    ): DecodedImage
}
