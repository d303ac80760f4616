// Stand-in for Expo Image's blurhash loader (expo.modules.image.blurhash).
package expo.modules.image.blurhash

class BlurhashModelLoader {
  companion object {
    /** Whether the loader handles a model: blurhash URIs only. */
    fun a(s: String?): Any? = s?.startsWith("blurhash:") == true
  }
}
