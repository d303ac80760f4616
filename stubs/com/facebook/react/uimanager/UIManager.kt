// Stand-in for React Native's UI manager types (com.facebook.react.uimanager): only the members this app calls.
package com.facebook.react.uimanager

import android.content.Context
import android.view.View
import com.facebook.react.bridge.ReactApplicationContext

/** Native views by React tag. */
class NativeViewHierarchyManager {
  val views = mutableMapOf<Int, View>()

  fun resolveView(tag: Int): View? = views[tag]
}

interface UIBlock {
  fun execute(nativeViewHierarchyManager: NativeViewHierarchyManager)
}

/** Delivers events to JS; the stand-in keeps them in order. */
class EventDispatcher {
  val events = mutableListOf<Any>()

  fun dispatchEvent(event: Any) {
    events.add(event)
  }
}

object UIManagerHelper {
  /** The surface of a React context, -1 for any other context. */
  @JvmStatic
  fun getSurfaceId(context: Context): Int = (context as? ReactApplicationContext)?.surfaceId ?: -1

  /** The dispatcher of the UI manager behind a view's context, null when there is none. */
  @JvmStatic
  fun getEventDispatcherForReactTag(context: Context, reactTag: Int): EventDispatcher? =
    (context as? ReactApplicationContext)?.uiManager?.eventDispatcher
}

class UIImplementation {
  val dispatchedBatches = mutableListOf<Int>()

  fun dispatchViewUpdates(batchId: Int) {
    dispatchedBatches.add(batchId)
  }
}

class UIManagerModule {
  private val implementation = UIImplementation()

  fun getUIImplementation(): UIImplementation = implementation
}

abstract class ViewManager<T, C>

/** Receives view-manager registry callbacks (surface stops and memory trims). */
class c_2 {
  var surfaceStops = 0
  var memoryTrims = 0
}

/** Receives the registry's host-destroy callback. */
class d_2 {
  var isDestroyed = false
}

class ViewManagerRegistry {
  companion object {
    fun a(x: c_2) {
      x.surfaceStops++
    }

    fun f(x: c_2) {
      x.memoryTrims++
    }

    fun c(x: d_2) {
      x.isDestroyed = true
    }
  }
}
