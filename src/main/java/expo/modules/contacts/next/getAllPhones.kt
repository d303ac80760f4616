/*
 * Suspending extension returning whatever phones.getAll yields for the receiving Contact.
 */
package expo.modules.contacts.next

suspend fun Contact.getAllPhones() = phones.getAll()
