/*
 * Callable object with the same behavior, returning the KType of Contact on invoke.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactReceiverTypeThunk2 : () -> KType {
  override fun invoke(): KType = typeOf<Contact>()
}
