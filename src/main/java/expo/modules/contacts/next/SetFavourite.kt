/*
 * Sets the favourite flag of the Contact passed first to the Boolean passed second.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetFavourite : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? = run {
    val contact = args[0] as Contact
    // A null second argument makes this non-null cast fail.
    val favourite = args[1] as kotlin.Boolean

    contact.isFavourite.set(favourite)
  }
}
