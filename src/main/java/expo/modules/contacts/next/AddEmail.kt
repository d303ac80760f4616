/*
 * Adds an EmailRecord.New, passed second, to the emails of the Contact passed first.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.EmailRecord
import kotlinx.coroutines.CoroutineScope

class AddEmail : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? = run {
    // Both casts throw ClassCastException if the arguments arrive in another order.
    val contact = args[0] as Contact
    val emailRecordNew = args[1] as EmailRecord.New

    contact.emails.add(emailRecordNew)
  }
}
