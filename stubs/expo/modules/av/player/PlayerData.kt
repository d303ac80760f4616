// Stand-in for Expo AV's player state (expo.modules.av.player).
package expo.modules.av.player

class PlayerData(val uri: String, var positionMillis: Long = 0) {
  companion object {
    /** The player status sent to JS. */
    fun b(p: PlayerData): Any? = mapOf("uri" to p.uri, "positionMillis" to p.positionMillis)
  }
}
