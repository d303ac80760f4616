package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [Contact].
 */
object ContactClassThunk16 : () -> KType {
  /**
   * Returns a non-nullable Contact type and gives an equal value on every call.
   */
  override fun invoke(): KType {
    return typeOf<Contact>()
  }
}
