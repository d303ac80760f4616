package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Provides the type of a Contact argument
object MiddleNameOwnerClass : () -> KType {
  /**
   * The type is non-nullable Contact, matching the cast in the middle-name functions.
   */
  override fun invoke(): KType = typeOf<Contact>()
}
