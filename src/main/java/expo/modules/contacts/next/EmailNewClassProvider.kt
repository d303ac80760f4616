/*
 * Supplies the reflected KType of the non-null nested type EmailRecord.New when invoked.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.EmailRecord
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object EmailNewClassProvider : () -> KType {
  override fun invoke(): KType = typeOf<EmailRecord.New>()
}
