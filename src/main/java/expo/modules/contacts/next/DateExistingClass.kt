/*
 * Returns DateRecord.Existing::class, the record type that ContactList.update and delete take for
 * Contact.dates.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.DateRecord
import kotlin.reflect.KClass

object DateExistingClass : () -> KClass<DateRecord.Existing> {
  override fun invoke(): KClass<DateRecord.Existing> =
    DateRecord.Existing::class
}
