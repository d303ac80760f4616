// Stand-in for React Native's bridge types (com.facebook.react.bridge): only the members this app calls.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.uimanager.EventDispatcher

/** A native module exposed to JS. */
interface NativeModule

/** A JS promise settled from native code. */
interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String?, message: String?, throwable: Throwable?)
}

/** The application-wide React context; it carries the UI manager once one was created for it. */
open class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  var uiManager: UIManager? = null
  var surfaceId: Int = -1
}

/** A UI manager; events of its views go through its dispatcher. */
open class UIManager(val context: ReactApplicationContext) {
  val eventDispatcher = EventDispatcher()
}

interface UIManagerProvider {
  fun createUIManager(register: ReactApplicationContext): UIManager?
}
