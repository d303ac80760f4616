// Stand-in for Expo's persistent file log (expo.modules.core.logging).
package expo.modules.core.logging

class PersistentFileLog {
  companion object {
    /** The log line written for an error. */
    fun d(e: Error?): Any? = e?.let { "${it.javaClass.simpleName}: ${it.message}" }
  }
}
