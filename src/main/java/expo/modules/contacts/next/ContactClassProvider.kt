/*
 * Supplies the reflected KType of a non-null Contact whenever invoked.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactClassProvider : () -> KType {
  override fun invoke(): KType = typeOf<Contact>()
}
