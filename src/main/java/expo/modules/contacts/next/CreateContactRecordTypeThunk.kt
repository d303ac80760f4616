/*
 * Zero-argument function object returning the KType of CreateContactRecord, built by typeOf only
 * when invoked.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.CreateContactRecord
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object CreateContactRecordTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<CreateContactRecord>()
}
