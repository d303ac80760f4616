// Stand-in for Expo's Kotlin module runtime (expo.modules.kotlin): only the members this app calls.
package expo.modules.kotlin

/** The JS promise of an Expo module call. */
interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String, message: String?, cause: Throwable?)
}

/** Holds one module, made on first use. */
class ModuleHolder(val name: String, private val factory: () -> Any) {
  var module: Any? = null
    private set

  companion object {
    fun a(h: ModuleHolder): Any? = h.module ?: h.factory().also { h.module = it }
  }
}

/** Exposes the Expo modules to the React bridge. */
class ExpoBridgeModule(val holders: List<ModuleHolder>) {
  companion object {
    /** The names of the modules it exposes. */
    fun a(m: ExpoBridgeModule): Any? = m.holders.map { it.name }
  }
}
