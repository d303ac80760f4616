// Stand-in for Expo's asset module (expo.modules.asset): only the members this app calls.
package expo.modules.asset

class AssetModule {
  companion object {
    /** One byte of an asset hash as two lowercase hex digits. */
    fun b(x: Byte?): Any? = x?.let { "%02x".format(it) }
  }
}

object FileUtilsKt {
  /** One byte of a file digest as two lowercase hex digits. */
  @JvmStatic
  fun a(x: Byte?): Any? = x?.let { "%02x".format(it) }
}
