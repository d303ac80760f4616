package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [RelationRecord.Existing].
 */
object DeleteRelationExistingTypeThunk : () -> KType {
  /**
   * Returns the non-nullable RelationRecord.Existing type, as the delete call casts to it.
   */
  override fun invoke(): KType {
    return typeOf<RelationRecord.Existing>()
  }
}
