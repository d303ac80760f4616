package expo.modules.contacts.next

import android.content.ContentResolver
import android.content.Context
import expo.modules.contacts.next.domain.ContactMapper
import expo.modules.contacts.next.domain.ContactRepository
import expo.modules.contacts.next.records.contact.CreateContactRecord
import kotlinx.coroutines.CoroutineScope

/**
 * The "contacts next" module: the device's contact book for JS. Its values are made lazily, each
 * by one of the statics below (which a_2 of the same kind calls).
 */
class ContactsNextModule(private val context: Context) {
  val contentResolver: ContentResolver by lazy { f(this) }
  val contactRepository: ContactRepository by lazy { c(this) }
  val contactMapper: ContactMapper by lazy { e(this) }
  val getContactCount: GetContactCountFunction by lazy { g(this) }
  val hasAnyContact: HasAnyContactFunction by lazy { b(this) }
  val getAllWithDetails: ContactsWithDetailsFunction by lazy { h(this) }

  /** Adds a contact from args[0], a CreateContactRecord, and gives the new Contact. */
  val createContact: suspend (CoroutineScope, Array<Any?>) -> Any? by lazy { d(this) }

  companion object {
    @JvmStatic
    fun f(module: ContactsNextModule): ContentResolver = module.context.contentResolver

    @JvmStatic
    fun c(module: ContactsNextModule): ContactRepository = ContactRepository(module.contentResolver)

    @JvmStatic
    fun e(module: ContactsNextModule): ContactMapper = ContactMapper(module.contactRepository)

    @JvmStatic
    fun g(module: ContactsNextModule): GetContactCountFunction = GetContactCountFunction(module)

    @JvmStatic
    fun b(module: ContactsNextModule): HasAnyContactFunction = HasAnyContactFunction(module)

    @JvmStatic
    fun h(module: ContactsNextModule): ContactsWithDetailsFunction = ContactsWithDetailsFunction(module)

    @JvmStatic
    fun d(module: ContactsNextModule): suspend (CoroutineScope, Array<Any?>) -> Any? = { _, args ->
      Contact.create(module.contactRepository, args[0] as CreateContactRecord)
    }
  }
}
