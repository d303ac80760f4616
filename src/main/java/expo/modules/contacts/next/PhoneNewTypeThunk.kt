/*
 * Zero-argument function object returning the KType of the nested PhoneRecord.New type on invoke.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object PhoneNewTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<PhoneRecord.New>()
}
