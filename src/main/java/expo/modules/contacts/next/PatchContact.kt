/*
 * Applies a PatchContactRecord, passed second, to the Contact passed first and returns the result
 * of patch; extra arguments are ignored.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.PatchContactRecord
import kotlinx.coroutines.CoroutineScope

class PatchContact : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? = run {
    val contact = args[0] as Contact
    val patchRecord = args[1] as PatchContactRecord
    contact.patch(patchRecord)
  }
}
