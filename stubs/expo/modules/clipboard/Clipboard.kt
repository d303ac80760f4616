// Stand-in for Expo's clipboard module (expo.modules.clipboard): only the members this app calls.
package expo.modules.clipboard

import android.content.ClipboardManager
import android.content.Context
import java.io.BufferedOutputStream

object ClipboardImageKt {
  /** A byte as two uppercase hex digits. */
  @JvmStatic
  fun a(x: Byte?): Any? = x?.let { "%02X".format(it) }

  /** A byte as two lowercase hex digits. */
  @JvmStatic
  fun b(x: Byte?): Any? = x?.let { "%02x".format(it) }

  /** Flushes and closes the image output. */
  @JvmStatic
  fun c(out: BufferedOutputStream): Any? {
    out.flush()
    out.close()
    return Unit
  }
}

class ClipboardModule(val context: Context) {
  companion object {
    /** The system clipboard. */
    fun b(m: ClipboardModule): Any? = m.context.getSystemService(ClipboardManager::class.java)
  }
}
