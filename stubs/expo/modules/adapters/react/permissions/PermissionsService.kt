// Stand-in for Expo's permissions service (expo.modules.adapters.react.permissions).
package expo.modules.adapters.react.permissions

import android.content.pm.PackageManager

/** Waits for the result of the permission request sent with requestCode. */
class PermissionsService(val requestCode: Int) {
  val grants = mutableMapOf<String, Boolean>()

  companion object {
    /** Records a result for this service's request; other request codes are not its own. */
    fun d(service: PermissionsService, requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
      if (requestCode != service.requestCode) return false
      permissions.forEachIndexed { i, permission ->
        service.grants[permission] = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
      }
      return true
    }
  }
}
