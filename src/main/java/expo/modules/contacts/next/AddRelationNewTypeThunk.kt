package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [RelationRecord.New].
 */
object AddRelationNewTypeThunk : () -> KType {
  /**
   * Returns the non-nullable RelationRecord.New type, which is distinct from the Existing type.
   */
  override fun invoke(): KType {
    return typeOf<RelationRecord.New>()
  }
}
