/*
 * Returns AddressRecord.New::class, the record type that Contact.addresses accepts in add.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.AddressRecord
import kotlin.reflect.KClass

object AddAddressNewClass : () -> KClass<AddressRecord.New> {
  override fun invoke(): KClass<AddressRecord.New> =
    AddressRecord.New::class
}
