/*
 * Suspending extension that returns the value read from the contact's fullName property.
 */
package expo.modules.contacts.next

suspend fun Contact.getFullName() = fullName.get()
