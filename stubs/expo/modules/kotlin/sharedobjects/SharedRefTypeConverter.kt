// Stand-in for Expo's shared-reference type converter (expo.modules.kotlin.sharedobjects).
package expo.modules.kotlin.sharedobjects

class SharedRefTypeConverter(val sharedRefClass: Class<*>) {
  companion object {
    /** The name of the shared reference type it converts. */
    fun a(c: SharedRefTypeConverter): Any? = c.sharedRefClass.simpleName
  }
}
