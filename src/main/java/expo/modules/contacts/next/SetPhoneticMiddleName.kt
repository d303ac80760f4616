/*
 * Sets the first argument's phonetic middle name to the second, a String or null.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetPhoneticMiddleName {
	suspend operator fun CoroutineScope.invoke(
		os: Array<Any?>
	): Any? = (os[0] as Contact).phoneticMiddleName.set(os[1] as String?)
}
