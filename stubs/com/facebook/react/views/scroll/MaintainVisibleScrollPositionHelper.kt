// Stand-in for React Native's MaintainVisibleScrollPositionHelper (com.facebook.react.views.scroll).
package com.facebook.react.views.scroll

class MaintainVisibleScrollPositionHelper {
  var anchorUpdates = 0
    private set

  companion object {
    /** Re-reads the first visible view used as the scroll anchor. */
    fun a(h: MaintainVisibleScrollPositionHelper) {
      h.anchorUpdates++
    }
  }
}
