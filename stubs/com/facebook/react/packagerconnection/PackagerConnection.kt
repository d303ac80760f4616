// Stand-in for React Native's packager connection (com.facebook.react.packagerconnection): only the members this app calls.
package com.facebook.react.packagerconnection

class FileIoHandler {
  companion object {
    /** An open-file table entry as "key=value". */
    fun a(entry: Map.Entry<*, *>?): Any? = entry?.let { "${it.key}=${it.value}" }
  }
}

class PackagerConnectionSettings {
  companion object {
    /** Query parameters as "k1=v1&k2=v2". */
    fun a(map: Map<*, *>?): Any? = map?.entries?.joinToString("&") { "${it.key}=${it.value}" }
  }
}

class ReconnectingWebSocket {
  var reconnectAttempts = 0
    private set

  companion object {
    /** One reconnect attempt. */
    fun a(ws: ReconnectingWebSocket) {
      ws.reconnectAttempts++
    }
  }
}
