/*
 * Suspending extension that adds a new date by delegating to the contact's dates property.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.DateRecord

suspend fun Contact.addDate(date: DateRecord.New) = dates.add(date)
