/*
 * Deletes the Contact in os[0], giving true only when the book removed it.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class DeleteContact {
	suspend operator fun CoroutineScope.invoke(
		os: Array<Any?>
	): Any? = (os[0] as Contact).delete()
}
