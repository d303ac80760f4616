/*
 * Suspending extension that returns the result of getAll on the contact's dates.
 */
package expo.modules.contacts.next

suspend fun Contact.getDates() = dates.getAll()
