/*
 * Unchecked exception carrying the failing EncodedImage alongside an optional message.
 */
package app.image.error

import imaging.EncodedImage

class EncodedImageException(
  message: String?,
  val encodedImage: EncodedImage,
) : RuntimeException(message)
