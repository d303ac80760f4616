package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

/**
 * A function that gets all url addresses of a contact.
 */
object GetUrlAddresses : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    // Only argument zero is read, so any extra arguments are ignored.
    return (args[0] as Contact).urlAddresses.getAll()
  }
}
