/*
 * Suspending extension that hands the existing phone record to phones.delete and returns its
 * result.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

suspend fun Contact.deletePhone(existing: PhoneRecord.Existing) =
  phones.delete(existing)
