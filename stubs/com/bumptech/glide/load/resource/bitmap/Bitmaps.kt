// Stand-in for Glide's bitmap resources (com.bumptech.glide.load.resource.bitmap): only the members this app uses.
package com.bumptech.glide.load.resource.bitmap

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream

/** A bitmap resource, or a drawable resource wrapping a bitmap resource with Resources. */
class c_2 private constructor(private val content: () -> Any) : w1.A_2 {
    constructor(resources: Resources, resource: w1.A_2) : this({ BitmapDrawable(resources, resource.get() as Bitmap) })

    override fun get(): Any = content()

    companion object {
        /** A resource for the bitmap, null for a null bitmap. */
        @JvmStatic
        fun c(bitmap: Bitmap?, pool: x1.a_2): c_2? = bitmap?.let { frame -> c_2 { frame } }
    }
}

/** Decode callbacks. */
interface n_2 {
    fun g()

    @Throws(IOException::class)
    fun i(data: Bitmap?, consumer: pool.BitmapRecycler)
}

/** A buffered input stream: o is its buffer and q its mark limit. */
class w_2(input: InputStream, bufferSize: Int) : BufferedInputStream(input, bufferSize) {
    val o: ByteArray
        get() = buf

    var q: Int
        get() = marklimit
        set(value) {
            marklimit = value
        }
}
