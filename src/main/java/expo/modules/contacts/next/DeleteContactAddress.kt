/*
 * Suspending extension that deletes an existing address through the contact's addresses property.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.AddressRecord

suspend fun Contact.deleteAddress(address: AddressRecord.Existing) = addresses.delete(address)
