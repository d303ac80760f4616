/*
 * Function object that, when invoked, hands back the non-nullable KType of Contact.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object DeletePhoneReceiverTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<Contact>()
}
