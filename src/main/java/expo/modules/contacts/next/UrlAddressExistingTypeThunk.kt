package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.UrlAddressRecord

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A thunk that returns the type of the [UrlAddressRecord.Existing].
 */
object UrlAddressExistingTypeThunk : () -> KType {
  /**
   * Returns the non-nullable UrlAddressRecord.Existing type, not the New type.
   */
  override fun invoke(): KType {
    return typeOf<UrlAddressRecord.Existing>()
  }
}
