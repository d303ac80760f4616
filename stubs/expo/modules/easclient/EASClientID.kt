// Stand-in for Expo's EAS client id (expo.modules.easclient).
package expo.modules.easclient

import android.content.Context
import java.util.UUID

class EASClientID(val context: Context) {
  companion object {
    /** The install's client id: read from preferences, made and stored on first use. */
    fun a(id: EASClientID): Any? {
      val prefs = id.context.getSharedPreferences("expo.modules.easclient", Context.MODE_PRIVATE)
      prefs.getString("eas-client-id", null)?.let { return it }
      val made = UUID.randomUUID().toString()
      prefs.edit().putString("eas-client-id", made).commit()
      return made
    }
  }
}
