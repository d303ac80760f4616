/*
 * Fetches contacts for the query options through the module's repository and mapper, then formats
 * each with a SkipFormatter built from the same requested fields.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.ContactQueryOptions
import expo.modules.contacts.next.records.SkipFormatter
import expo.modules.contacts.next.records.fields.ContactField
import kotlinx.coroutines.CoroutineScope

// args: [0] requested fields, [1] query options
class ContactsWithDetailsFunction(private val module: ContactsNextModule) :
  suspend CoroutineScope.(Array<Any?>) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    // The cast checks only that the argument is a Set; element types are erased, so they go
    // unchecked here.
    val fields = args[0] as Set<ContactField>
    val queryOptions = args[1] as ContactQueryOptions
    return Contact.getAllWithDetails(
      module.contactRepository,
      module.contactMapper,
      fields,
      queryOptions
    ).map {
      SkipFormatter(fields).format(it)
    }
  }
}
