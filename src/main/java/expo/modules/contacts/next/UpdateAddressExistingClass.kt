/*
 * Returns the KClass of AddressRecord.Existing on every call, as a function with no arguments.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.AddressRecord
import kotlin.reflect.KClass

object UpdateAddressExistingClass : () -> KClass<AddressRecord.Existing> {
  override fun invoke(): KClass<AddressRecord.Existing> =
    AddressRecord.Existing::class
}
