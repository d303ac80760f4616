/*
 * Returns whatever getAll yields from the emails of the Contact given as first argument.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetEmails : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? = run {
    val contact = args[0] as Contact
    contact.emails.getAll()
  }
}
