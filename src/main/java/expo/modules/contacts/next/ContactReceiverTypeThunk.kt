/*
 * Zero-argument function object whose each call yields typeOf Contact at invoke time.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactReceiverTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<Contact>()
}
