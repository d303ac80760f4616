/*
 * Callable singleton that produces the KType of the nested PhoneRecord.Existing on each
 * invocation.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object DeletePhoneExistingTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<PhoneRecord.Existing>()
}
