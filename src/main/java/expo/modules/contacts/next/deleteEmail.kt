/*
 * Suspending extension passing an existing email record straight to emails.delete, returning that
 * result.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.EmailRecord

suspend fun Contact.deleteEmail(existing: EmailRecord.Existing) =
  emails.delete(existing)
