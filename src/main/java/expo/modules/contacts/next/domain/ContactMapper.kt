package expo.modules.contacts.next.domain

import expo.modules.contacts.next.Contact

/** Turns the contact ids the repository lists into Contacts bound to it. */
class ContactMapper(private val repository: ContactRepository) {
  fun toContact(id: String): Contact = Contact(id, repository)
}
