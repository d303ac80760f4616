/*
 * Callable singleton yielding the KType of the nested EmailRecord.Existing type when invoked.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.EmailRecord
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object EmailExistingTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<EmailRecord.Existing>()
}
