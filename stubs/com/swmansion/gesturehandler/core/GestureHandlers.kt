// Stand-in for react-native-gesture-handler's handlers (com.swmansion.gesturehandler.core): only the members this app calls.
package com.swmansion.gesturehandler.core

open class GestureHandler {
  var state: Int = STATE_UNDETERMINED

  companion object {
    const val STATE_UNDETERMINED = 0
    const val STATE_FAILED = 1
    const val STATE_BEGAN = 2
    const val STATE_CANCELLED = 3
    const val STATE_ACTIVE = 4
    const val STATE_END = 5
  }
}

class NativeViewGestureHandler : GestureHandler()

class FlingGestureHandler : GestureHandler() {
  companion object {
    /** The fling's time ran out: it fails. */
    fun b(h: FlingGestureHandler) {
      h.state = STATE_FAILED
    }
  }
}

class HoverGestureHandler : GestureHandler() {
  companion object {
    /** The pointer left: the hover ends. */
    fun b(h: HoverGestureHandler) {
      h.state = STATE_END
    }
  }
}

class LongPressGestureHandler : GestureHandler() {
  companion object {
    /** The press lasted long enough: it activates. */
    fun b(h: LongPressGestureHandler) {
      h.state = STATE_ACTIVE
    }
  }
}

class GestureHandlerOrchestrator {
  companion object {
    /** Whether a handler is active. */
    fun c(h: GestureHandler?): Any? = h?.state == GestureHandler.STATE_ACTIVE

    /** Cancels the native-view handler and gives its new state. */
    fun a(h: NativeViewGestureHandler): Any? {
      h.state = GestureHandler.STATE_CANCELLED
      return h.state
    }
  }
}
