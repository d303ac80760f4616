/*
 * Function object returning the non-nullable String KType each time it is invoked.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringTypeThunk : () -> KType {
  override fun invoke(): KType = typeOf<String>()
}
