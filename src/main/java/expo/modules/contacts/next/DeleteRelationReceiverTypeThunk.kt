package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [Contact].
 */
object DeleteRelationReceiverTypeThunk : () -> KType {
  /**
   * Returns the Contact type with no nullable mark and no type arguments.
   */
  override fun invoke(): KType {
    return typeOf<Contact>()
  }
}
