/*
 * Returns the current favourite value read from the Contact given as the first argument.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetFavourite : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? = run {
    val contact = args[0] as Contact
    contact.isFavourite.get()
  }
}
