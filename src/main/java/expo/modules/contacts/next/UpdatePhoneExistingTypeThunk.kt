/*
 * Callable singleton whose invoke computes the KType of PhoneRecord.Existing through reified
 * typeOf.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object UpdatePhoneExistingTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<PhoneRecord.Existing>()
}
