/*
 * Reads the contact's family name through familyName.get(); a first argument that is not a Contact
 * fails the cast.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

// args: [0] contact
class GetFamilyNameFunction : suspend CoroutineScope.(Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    val self = args[0] as Contact
    return self.familyName.get()
  }
}
