/*
 * Sets the first argument's phonetic family name to the second, a String or null.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetPhoneticFamilyName {
	suspend operator fun CoroutineScope.invoke(
		os: Array<Any?>
	): Any? = (os[0] as Contact).phoneticFamilyName.set(os[1] as String?)
}
