/*
 * Suspending Contact extension that forwards the new phone to phones.add, returning its result.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

suspend fun Contact.addPhone(new: PhoneRecord.New) =
  phones.add(new)
