/*
 * Suspending extension handing an existing phone record to phones.update, returning its result.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

suspend fun Contact.updatePhone(existing: PhoneRecord.Existing) =
  phones.update(existing)
