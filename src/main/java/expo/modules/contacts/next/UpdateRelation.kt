package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

import kotlinx.coroutines.CoroutineScope

/**
 * A function that updates a relation of a contact.
 */
object UpdateRelation : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    // The record at index one is cast before the contact, and a wrong type throws.
    val existing = args[1] as RelationRecord.Existing
    val instance = args[0] as Contact
    return instance.relations.update(existing)
  }
}
