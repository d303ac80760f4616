package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [Contact].
 */
object AddUrlAddressReceiverTypeThunk : () -> KType {
  /**
   * Returns a non-nullable Contact type and takes no input arguments at all.
   */
  override fun invoke(): KType {
    return typeOf<Contact>()
  }
}
