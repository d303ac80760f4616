/*
 * Sets the first argument's company to the second, a String or null.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetCompany {
	suspend operator fun CoroutineScope.invoke(
		os: Array<Any?>
	): Any? = (os[0] as Contact).company.set(os[1] as String?)
}
