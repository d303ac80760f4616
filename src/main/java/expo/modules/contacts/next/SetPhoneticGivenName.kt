/*
 * Passes args[1] to the phoneticGivenName setter of the Contact in args[0] and returns what that
 * set call returns.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetPhoneticGivenName : suspend CoroutineScope.(Array<Any?>) -> Any? {
  override suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    val self = args[0] as Contact
    // Null passes this cast; any other non-String value throws ClassCastException.
    val value = args[1] as String?
    return self.phoneticGivenName.set(value)
  }
}
