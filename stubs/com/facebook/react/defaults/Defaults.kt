// Stand-in for React Native's default host setup (com.facebook.react.defaults): only the members this app calls.
package com.facebook.react.defaults

import android.content.Context
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.runtime.ReactHostImpl

/** New-architecture (Fabric/TurboModules) flags; Fabric is on once React Native was loaded. */
object DefaultNewArchitectureEntryPoint {
  var releaseLevel: ReleaseLevel = ReleaseLevel.STABLE
  var fabricEnabled: Boolean = false
    private set

  fun load() {
    fabricEnabled = true
  }
}

open class DefaultReactActivityDelegate(
  activity: ReactActivity,
  mainComponentName: String?,
  val fabricEnabled: Boolean,
) : ReactActivityDelegate(activity, mainComponentName)

object DefaultReactHost {
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
    ReactHostImpl(context, packageList, null)

  /** The host's exception handler: logs the failure and gives its message. */
  fun a(e: Exception?): Any? {
    Log.e("ReactHost", "React host failure", e)
    return e?.message
  }
}

class DefaultReactHostDelegate {
  companion object {
    /** The delegate's default exception handler rethrows. */
    fun a(e: Exception?): Any? = if (e != null) throw e else null
  }
}

class DefaultReactNativeHost {
  companion object {
    /** Creates the UI manager of a context and attaches it to that context. */
    fun b(host: DefaultReactNativeHost, context: ReactApplicationContext): UIManager? {
      val manager = UIManager(context)
      context.uiManager = manager
      return manager
    }
  }
}
