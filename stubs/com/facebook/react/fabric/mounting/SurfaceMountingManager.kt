// Stand-in for React Native's Fabric SurfaceMountingManager (com.facebook.react.fabric.mounting).
package com.facebook.react.fabric.mounting

class SurfaceMountingManager {
  var isStopped = false
    private set

  companion object {
    /** Stops the surface's mounting. */
    fun a(m: SurfaceMountingManager) {
      m.isStopped = true
    }
  }
}
