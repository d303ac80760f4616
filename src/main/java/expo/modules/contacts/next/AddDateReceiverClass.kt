/*
 * Returns Contact::class, the class whose dates list holds DateRecord rows.
 */
package expo.modules.contacts.next

import kotlin.reflect.KClass

object AddDateReceiverClass : () -> KClass<Contact> {
  override fun invoke(): KClass<Contact> =
    Contact::class
}
