package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Provides the type of a Contact argument
object SetMiddleNameOwnerClass : () -> KType {
  /**
   * The type is non-nullable, matching the as Contact cast that rejects null.
   */
  override fun invoke(): KType = typeOf<Contact>()
}
