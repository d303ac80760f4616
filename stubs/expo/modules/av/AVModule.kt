// Stand-in for Expo AV's module (expo.modules.av).
package expo.modules.av

import android.content.Context
import android.media.AudioManager

class AVModule(val context: Context) {
  companion object {
    /** The audio manager the module works with. */
    fun b(m: AVModule): Any? = m.context.getSystemService(AudioManager::class.java)
  }
}
