/*
 * Supplies the reflected KType of a nullable Kotlin String when invoked.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringClassProvider : () -> KType {
  override fun invoke(): KType = typeOf<kotlin.String?>()
}
