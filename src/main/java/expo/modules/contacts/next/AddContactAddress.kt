/*
 * Suspending extension that adds a new address by delegating to the contact's addresses property.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.AddressRecord

suspend fun Contact.addAddress(address: AddressRecord.New) = addresses.add(address)
