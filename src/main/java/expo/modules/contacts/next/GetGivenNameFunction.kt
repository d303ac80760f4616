package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

/**
 * A function that gets the given name of a contact.
 */
object GetGivenNameFunction : suspend (CoroutineScope, Array<Any?>) -> Any? {
  /**
   * Argument zero must be a non-null Contact, or the cast throws.
   */
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    return (args[0] as Contact).givenName.get()
  }
}
