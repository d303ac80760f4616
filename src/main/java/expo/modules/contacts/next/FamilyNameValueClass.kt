package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Provides the type of a nullable String argument
object FamilyNameValueClass : () -> KType {
  /**
   * The type is nullable, so null is an accepted family-name value.
   */
  override fun invoke(): KType = typeOf<String?>()
}
