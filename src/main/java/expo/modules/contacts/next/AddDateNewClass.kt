/*
 * Returns DateRecord.New::class, the record type that Contact.dates accepts in add.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.DateRecord
import kotlin.reflect.KClass

object AddDateNewClass : () -> KClass<DateRecord.New> {
  override fun invoke(): KClass<DateRecord.New> =
    DateRecord.New::class
}
