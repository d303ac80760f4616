package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

import kotlinx.coroutines.CoroutineScope

/**
 * A function that adds a relation to a contact.
 */
object AddRelation : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    // Casts the second argument before the first, so a bad record fails first.
    val n = args[1] as RelationRecord.New
    val instance = args[0] as Contact
    return instance.relations.add(n)
  }
}
