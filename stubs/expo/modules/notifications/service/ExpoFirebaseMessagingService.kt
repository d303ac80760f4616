// Stand-in for Expo's Firebase messaging service (expo.modules.notifications.service).
package expo.modules.notifications.service

import android.app.NotificationManager
import android.content.Context

class ExpoFirebaseMessagingService(val context: Context) {
  companion object {
    /** The notification manager the service posts through. */
    fun b(s: ExpoFirebaseMessagingService): Any? = s.context.getSystemService(NotificationManager::class.java)
  }
}
