package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Provides the type of a nullable String argument
object MiddleNameValueClass : () -> KType {
  /**
   * The type is nullable String, matching the as String? cast in SetMiddleNameFunction.
   */
  override fun invoke(): KType = typeOf<String?>()
}
