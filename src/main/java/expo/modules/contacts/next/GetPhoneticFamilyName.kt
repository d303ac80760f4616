/*
 * Reads the phonetic family name of the Contact passed first.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetPhoneticFamilyName {
	suspend operator fun CoroutineScope.invoke(
		os: Array<Any?>
	): Any? = (os[0] as Contact).phoneticFamilyName.get()
}
