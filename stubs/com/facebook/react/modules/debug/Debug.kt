// Stand-in for React Native's developer modules (com.facebook.react.modules.debug): only the members this app calls.
package com.facebook.react.modules.debug

class DevMenuModule {
  var shownCount = 0
    private set

  companion object {
    /** Shows the developer menu. */
    fun a(m: DevMenuModule) {
      m.shownCount++
    }
  }
}

class DevSettingsModule {
  var reloadCount = 0
    private set

  companion object {
    /** Reloads the JS bundle. */
    fun a(m: DevSettingsModule) {
      m.reloadCount++
    }
  }
}
