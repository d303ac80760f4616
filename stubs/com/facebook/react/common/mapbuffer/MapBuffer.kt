// Stand-in for React Native's MapBuffer types (com.facebook.react.common.mapbuffer): only the members this app calls.
package com.facebook.react.common.mapbuffer

interface MapBuffer {
  /** One key/value entry of a buffer. */
  class Entry(val key: Int, val value: Any?)
}

class ReadableMapBuffer : MapBuffer {
  companion object {
    /** The value an entry holds. */
    fun a(entry: MapBuffer.Entry?): Any? = entry?.value
  }
}
