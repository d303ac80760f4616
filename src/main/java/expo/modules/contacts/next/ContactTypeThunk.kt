/*
 * Implements () -> KType so it can pass as a function, producing Contact's type.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<Contact>()
}
