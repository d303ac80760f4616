/*
 * Fetches details of the Contact in args[0] for the fields in args[1], then returns them as
 * formatted by a SkipFormatter built over those same fields.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.SkipFormatter
import expo.modules.contacts.next.records.contact.GetContactDetailsRecord
import kotlinx.coroutines.CoroutineScope

class GetFormattedContactDetails : suspend CoroutineScope.(Array<Any?>) -> Any? {
  override suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    val self = args[0] as Contact
    // This cast checks only that the value is a Set, not the type of its elements.
    val fields = args[1] as Set<GetContactDetailsRequest.Field>
    val formatter = SkipFormatter(fields)
    val contactDetails: GetContactDetailsRecord = self.getDetails(fields)
    return formatter.format(contactDetails)
  }
}
