// Stand-in for the image pipeline's image types (images): only the members this app calls.
package images

import references.ResourceReference

/** A decoded image; [image] is what the decoder produced. */
class DecodedImage(val image: Any?)

/** An encoded image: a reference to its pooled buffer plus where it came from. */
class EncodedImage(val bufferRef: ResourceReference?, val source: Any?)

/** Quality info for a decode. */
class ImageQuality
