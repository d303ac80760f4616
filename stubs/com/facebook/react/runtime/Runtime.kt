// Stand-in for React Native's bridgeless runtime (com.facebook.react.runtime): a host that keeps its packages and surfaces.
package com.facebook.react.runtime

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

/** The host built from a package list; jsBundleFile null means the default bundle. */
class ReactHostImpl(val context: Context, val packages: List<ReactPackage>, val jsBundleFile: String?) : ReactHost {
  val surfaces = mutableListOf<ReactSurfaceImpl>()

  fun startSurface(moduleName: String?): ReactSurfaceImpl {
    val surface = ReactSurfaceImpl(moduleName)
    surfaces.add(surface)
    ReactSurfaceImpl.a(surface)
    return surface
  }
}

class ReactInstance {
  var isDestroyed = false
    private set

  companion object {
    /** Tears the instance down. */
    fun c(instance: ReactInstance) {
      instance.isDestroyed = true
    }
  }
}

class ReactSurfaceImpl(val moduleName: String?) {
  var isRunning = false
    private set

  companion object {
    /** Starts the surface. */
    fun a(surface: ReactSurfaceImpl) {
      surface.isRunning = true
    }
  }
}
