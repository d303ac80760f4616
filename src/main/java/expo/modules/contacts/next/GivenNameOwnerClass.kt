package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Provides the type of a Contact argument
object GivenNameOwnerClass : () -> KType {
  /**
   * The type is non-nullable Contact, so a null owner does not match it.
   */
  override fun invoke(): KType = typeOf<Contact>()
}
