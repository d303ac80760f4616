/*
 * Returns AddressRecord.Existing::class, the record type that ContactList.delete takes for
 * Contact.addresses rows.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.AddressRecord
import kotlin.reflect.KClass

object DeleteAddressExistingClass : () -> KClass<AddressRecord.Existing> {
  override fun invoke(): KClass<AddressRecord.Existing> =
    AddressRecord.Existing::class
}
