/*
 * Returns the value read from imageUri of the Contact passed as the first argument.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetImageUri : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? = run {
    val contact = args[0] as Contact
    contact.imageUri.get()
  }
}
