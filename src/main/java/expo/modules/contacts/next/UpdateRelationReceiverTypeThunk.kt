package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [Contact].
 */
object UpdateRelationReceiverTypeThunk : () -> KType {
  /**
   * Each call returns an equal, non-nullable Contact type from typeOf.
   */
  override fun invoke(): KType {
    return typeOf<Contact>()
  }
}
