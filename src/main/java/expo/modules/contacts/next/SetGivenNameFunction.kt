/*
 * Stores the value through the contact's givenName setter; null passes the nullable cast, while a
 * non-String argument fails it.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

// args: [0] contact, [1] new value
class SetGivenNameFunction : suspend CoroutineScope.(Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    val self = args[0] as Contact
    val value = args[1] as String?
    return self.givenName.set(value)
  }
}
