// Stand-in for Expo's manifest (expo.modules.manifests.core).
package expo.modules.manifests.core

import org.json.JSONObject

class Manifest(val json: JSONObject) {
  companion object {
    /** The manifest's id, null when absent. */
    fun a(m: Manifest): Any? = if (m.json.has("id")) m.json.getString("id") else null
  }
}
