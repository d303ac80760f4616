package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [Contact].
 */
object AddRelationReceiverTypeThunk : () -> KType {
  /**
   * Returns the Contact type as non-nullable, since typeOf keeps nullability.
   */
  override fun invoke(): KType {
    return typeOf<Contact>()
  }
}
