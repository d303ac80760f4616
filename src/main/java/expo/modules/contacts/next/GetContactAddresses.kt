/*
 * Suspending extension that returns the result of getAll on the contact's addresses.
 */
package expo.modules.contacts.next

suspend fun Contact.getAddresses() = addresses.getAll()
