// Stand-in for react-native-screens (com.swmansion.rnscreens): only the members this app calls.
package com.swmansion.rnscreens

import android.view.View
import com.facebook.react.uimanager.NativeViewHierarchyManager

class CustomSearchView(var query: String = "") {
  companion object {
    /** Closing clears the query; it is consumed only when there was one. */
    fun m(v: CustomSearchView): Boolean {
      val hadQuery = v.query.isNotEmpty()
      v.query = ""
      return hadQuery
    }
  }
}

class SearchBarView(var text: String? = null) {
  var closeEvents = 0
    private set

  companion object {
    /** Reports the close event; it is consumed only when text was cleared. */
    fun d(v: SearchBarView): Boolean {
      v.closeEvents++
      val hadText = !v.text.isNullOrEmpty()
      v.text = null
      return hadText
    }
  }
}

open class ScreenFragmentWrapper(val stackPresentation: String = "push", val isTransparent: Boolean = false)

class ScreenStack {
  companion object {
    /** Whether the screen is pushed. */
    fun h(w: ScreenFragmentWrapper?): Any? = w?.stackPresentation == "push"

    /** Whether the screen is transparent. */
    fun b(w: ScreenFragmentWrapper?): Any? = w?.isTransparent == true

    /** Whether the screen is presented modally. */
    fun j(w: ScreenFragmentWrapper?): Any? = w != null && w.stackPresentation != "push"
  }
}

class ScreensShadowNode(val reactTag: Int) {
  var container: View? = null
    private set

  companion object {
    /** The node's UI block: finds its native container and lays it out again. */
    fun a(node: ScreensShadowNode, manager: NativeViewHierarchyManager) {
      val view = manager.resolveView(node.reactTag)
      node.container = view
      view?.requestLayout()
    }
  }
}
