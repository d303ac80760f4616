/*
 * Suspending extension delegating to the Contact's own update with the given record.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.CreateContactRecord

suspend fun Contact.updateContact(createContactRecord: CreateContactRecord) =
  update(createContactRecord)
