/*
 * Returns the phoneticMiddleName value of the Contact in args[0]; a first argument that is not a
 * Contact throws ClassCastException.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetPhoneticMiddleName : suspend CoroutineScope.(Array<Any?>) -> Any? {
  override suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    val self = args[0] as Contact
    return self.phoneticMiddleName.get()
  }
}
