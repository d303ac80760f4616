/*
 * Passes the module's repository to Contact.getCount and returns its result, leaving the scope and
 * arguments unused.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetContactCountFunction(private val module: ContactsNextModule) :
  suspend CoroutineScope.(Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    return Contact.getCount(module.contactRepository)
  }
}
