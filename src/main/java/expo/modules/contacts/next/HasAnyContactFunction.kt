/*
 * Passes the module's repository to Contact.hasAny and returns its result; the scope and arguments
 * go unused.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class HasAnyContactFunction(private val module: ContactsNextModule) :
  suspend CoroutineScope.(Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    return Contact.hasAny(module.contactRepository)
  }
}
