/*
 * Returns, on each call, the reflected non-nullable KType for Contact.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactClassProvider34 : () -> KType {
  override operator fun invoke(): KType {
    return typeOf<Contact>()
  }
}
