package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.UrlAddressRecord

import kotlinx.coroutines.CoroutineScope

/**
 * A function that adds a url address to a contact.
 */
object AddUrlAddress : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    // Index one must be a non-null UrlAddressRecord.New, and it is cast before the contact.
    val n = args[1] as UrlAddressRecord.New
    val instance = args[0] as Contact
    return instance.urlAddresses.add(n)
  }
}
