/*
 * Invoked with no arguments, yields the KType of nullable String.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringClassProvider42 : () -> KType {
  override operator fun invoke(): KType {
    return typeOf<String?>()
  }
}
