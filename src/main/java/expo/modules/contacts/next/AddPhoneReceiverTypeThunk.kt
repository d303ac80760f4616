/*
 * Singleton function that returns the reflected KType of Contact when called.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AddPhoneReceiverTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<Contact>()
}
