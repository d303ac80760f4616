/*
 * Suspending extension that passes an existing address to update on the contact's addresses.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.AddressRecord

suspend fun Contact.updateAddress(address: AddressRecord.Existing) = addresses.update(address)
