package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.UrlAddressRecord

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [UrlAddressRecord.New].
 */
object AddUrlAddressNewTypeThunk : () -> KType {
  /**
   * Returns the non-nullable UrlAddressRecord.New type, which is distinct from its Existing type.
   */
  override fun invoke(): KType {
    return typeOf<UrlAddressRecord.New>()
  }
}
