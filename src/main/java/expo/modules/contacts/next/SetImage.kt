/*
 * Sets the image of the Contact passed first to the second argument, a string that may be null.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetImage : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? = run {
    val contact = args[0] as Contact
    val imageUri = args[1] as kotlin.String?
    contact.image.set(imageUri)
  }
}
