package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

import kotlinx.coroutines.CoroutineScope

/**
 * A function that deletes a relation of a contact.
 */
object DeleteRelation : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    // The array needs at least two entries, and index one is cast first.
    val existing = args[1] as RelationRecord.Existing
    val instance = args[0] as Contact
    return instance.relations.delete(existing)
  }
}
