/*
 * Reads the company of the Contact passed as the first argument.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetCompany {
	suspend operator fun CoroutineScope.invoke(
		os: Array<Any?>
	): Any? = (os[0] as Contact).company.get()
}
