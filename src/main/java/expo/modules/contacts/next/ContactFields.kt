package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.ExistingRecord
import expo.modules.contacts.next.records.fields.NewRecord
import expo.modules.contacts.next.records.fields.RecordKind

/** One value of a contact, read from the book on each get. */
open class ContactValue<T>(private val read: () -> T) {
  fun get(): T = read()
}

/** A value of a contact that can also be written. */
class MutableContactValue<T>(read: () -> T, private val write: (T) -> Unit) : ContactValue<T>(read) {
  fun set(value: T) = write(value)
}

/** The records of one kind that a contact holds, one data row each. */
class ContactList<N : NewRecord, E : ExistingRecord>(private val contact: Contact, private val kind: RecordKind<E>) {
  private val repository get() = contact.repository

  fun getAll(): List<E> =
    repository.getRows(contact.rawId, kind.mimeType, kind.columns).map { (id, values) -> kind.existing(id, values) }

  /** Stores [record] and gives the id of its new row. */
  fun add(record: N): String = repository.insertRow(contact.rawId, kind.mimeType, kind.columns.zip(record.values))

  /** Rewrites the row of [record]; false when this contact has no such row. */
  fun update(record: E): Boolean =
    repository.updateRow(contact.rawId, kind.mimeType, record.id, kind.columns.zip(record.values)) > 0

  /** Removes the row of [record]; false when this contact has no such row. */
  fun delete(record: E): Boolean = repository.deleteRows(contact.rawId, kind.mimeType, record.id) > 0

  /** Replaces all records of this kind with [records]. */
  fun replace(records: List<N>) {
    repository.deleteRows(contact.rawId, kind.mimeType, null)
    records.forEach { add(it) }
  }
}
