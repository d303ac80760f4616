// Stand-in for an animation frame-sequence decoder (com.github.penfeizhou.animation.decode): only e().
package com.github.penfeizhou.animation.decode

import android.graphics.Bitmap
import java.io.IOException

/** Holds the decoded frame; e() yields it, or fails when no frame was decoded. */
class f_2(private val frame: Bitmap?) {
    @Throws(IOException::class)
    fun e(): Bitmap = frame ?: throw IOException("No frame decoded")
}
