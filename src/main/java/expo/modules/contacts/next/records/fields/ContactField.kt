package expo.modules.contacts.next.records.fields

import expo.modules.contacts.next.Contact

/** A field of a contact that can be requested, read and written; [key] is its name in JS. */
interface ContactField {
  val key: String
  fun read(contact: Contact): Any?
  fun write(contact: Contact, value: Any?)
}
