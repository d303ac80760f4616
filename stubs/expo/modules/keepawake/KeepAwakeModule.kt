// Stand-in for Expo's keep-awake module (expo.modules.keepawake).
package expo.modules.keepawake

import android.app.Activity
import android.view.WindowManager

class KeepAwakeModule(val activity: Activity) {
  companion object {
    /** Whether the activity's screen is kept on. */
    fun b(m: KeepAwakeModule): Any? =
      (m.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0
  }
}
