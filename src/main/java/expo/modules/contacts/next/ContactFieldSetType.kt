package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.ContactField
import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Provides the type of a set-of-fields argument
object ContactFieldSetType : () -> KType {
  /**
   * typeOf keeps the ContactField type argument that runtime erasure drops.
   */
  override fun invoke(): KType = typeOf<Set<ContactField>>()
}
