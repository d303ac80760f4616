package expo.modules.contacts.next

import android.content.ContentResolver
import android.content.Context
import expo.modules.contacts.next.domain.ContactMapper
import expo.modules.contacts.next.domain.ContactRepository
import expo.modules.contacts.next.records.contact.CreateContactRecord
import kotlinx.coroutines.CoroutineScope

/**
 * The "contacts next" module: the device's contact book for JS. Its values are made lazily, each
 * by a ModuleValueThunk of its kind, which calls one of the statics below.
 */
class ContactsNextModule(private val context: Context) {
  val contentResolver: ContentResolver by value(0)
  val contactRepository: ContactRepository by value(1)
  val contactMapper: ContactMapper by value(2)
  val getContactCount: GetContactCountFunction by value(3)
  val hasAnyContact: HasAnyContactFunction by value(4)
  val getAllWithDetails: ContactsWithDetailsFunction by value(5)

  /** Adds a contact from args[0], a CreateContactRecord, and gives the new Contact. */
  val createContact: suspend (CoroutineScope, Array<Any?>) -> Any? by value(6)

  /** The value a ModuleValueThunk of [kind] makes, on first use. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> value(kind: Int): Lazy<T> = lazy { ModuleValueThunk(this, kind).invoke() as T }

  companion object {
    @JvmStatic
    fun makeContentResolver(module: ContactsNextModule): ContentResolver = module.context.contentResolver

    @JvmStatic
    fun makeContactRepository(module: ContactsNextModule): ContactRepository = ContactRepository(module.contentResolver)

    @JvmStatic
    fun makeContactMapper(module: ContactsNextModule): ContactMapper = ContactMapper(module.contactRepository)

    @JvmStatic
    fun makeGetContactCount(module: ContactsNextModule): GetContactCountFunction = GetContactCountFunction(module)

    @JvmStatic
    fun makeHasAnyContact(module: ContactsNextModule): HasAnyContactFunction = HasAnyContactFunction(module)

    @JvmStatic
    fun makeGetAllWithDetails(module: ContactsNextModule): ContactsWithDetailsFunction = ContactsWithDetailsFunction(module)

    @JvmStatic
    fun makeCreateContact(module: ContactsNextModule): suspend (CoroutineScope, Array<Any?>) -> Any? = { _, args ->
      Contact.create(module.contactRepository, args[0] as CreateContactRecord)
    }
  }
}
