/*
 * Supplies the reflected KType of a non-null Kotlin Boolean each call.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object BooleanClassProvider : () -> KType {
  override fun invoke(): KType = typeOf<kotlin.Boolean>()
}
