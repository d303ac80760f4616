// Stand-in for the imaging library's bitmap callback and encoded image types.
package imaging

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmap(result: Bitmap?)
}

class EncodedImage
