/*
 * Object implementing () -> KType, returning the KType of Contact on each invoke.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object UpdatePhoneReceiverTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<Contact>()
}
