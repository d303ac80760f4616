/*
 * Forwards the value, which may be null, to the contact's familyName.set and returns that call's
 * result.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

// args: [0] contact, [1] new value
class SetFamilyNameFunction : suspend CoroutineScope.(Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    val self = args[0] as Contact
    val value = args[1] as String?
    return self.familyName.set(value)
  }
}
