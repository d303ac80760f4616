// Stand-in for React Native's core modules (com.facebook.react.modules.core): only the members this app calls.
package com.facebook.react.modules.core

interface DefaultHardwareBackBtnHandler {
  fun invokeDefaultOnBackPressed()
}

class DeviceEventManagerModule {
  companion object {
    /** JS did not handle the hardware back press: the default handling runs. */
    fun a(handler: DefaultHardwareBackBtnHandler) {
      handler.invokeDefaultOnBackPressed()
    }
  }
}

interface PermissionListener {
  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean
}

class ReactChoreographer {
  var frameCallbackPosted = false
    private set

  companion object {
    /** Posts the frame callback. */
    fun b(c: ReactChoreographer) {
      c.frameCallbackPosted = true
    }
  }
}
