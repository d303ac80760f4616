package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Provides the type of a Contact argument
object MiddleNameOwnerTypeProvider : () -> KType {
  /**
   * This is the same KType as MiddleNameOwnerClass: a non-null Contact.
   */
  override fun invoke(): KType = typeOf<Contact>()
}
