/*
 * Singleton usable wherever () -> KType is expected, computing Contact's KType per call.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object GetPhonesReceiverTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<Contact>()
}
