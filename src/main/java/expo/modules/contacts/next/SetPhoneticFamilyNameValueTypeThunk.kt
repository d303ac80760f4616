/*
 * Gives the KType of nullable String each time it is invoked.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object SetPhoneticFamilyNameValueTypeThunk : () -> KType {
	override fun invoke(): KType = typeOf<String?>()
}
