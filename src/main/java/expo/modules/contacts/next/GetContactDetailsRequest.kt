package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.ContactField
import expo.modules.contacts.next.records.fields.NewRecord

/** A request for some of a contact's details. */
class GetContactDetailsRequest {
  /**
   * The fields that can be requested. Each one names the holder it reads and writes on a Contact;
   * the order fixes SkipFormatter's rule kinds (ordinal + 1), so keep it.
   */
  enum class Field(private val holder: (Contact) -> Any) : ContactField {
    EMAILS({ it.emails }),
    PHONES({ it.phones }),
    FULL_NAME({ it.fullName }),
    ADDRESSES({ it.addresses }),
    DATES({ it.dates }),
    RELATIONS({ it.relations }),
    URL_ADDRESSES({ it.urlAddresses }),
    GIVEN_NAME({ it.givenName }),
    MIDDLE_NAME({ it.middleName }),
    FAMILY_NAME({ it.familyName }),
    PREFIX({ it.prefix }),
    SUFFIX({ it.suffix }),
    PHONETIC_GIVEN_NAME({ it.phoneticGivenName }),
    PHONETIC_MIDDLE_NAME({ it.phoneticMiddleName }),
    PHONETIC_FAMILY_NAME({ it.phoneticFamilyName }),
    COMPANY({ it.company }),
    DEPARTMENT({ it.department }),
    JOB_TITLE({ it.jobTitle }),
    NICKNAME({ it.nickname }),
    NOTE({ it.note }),
    IMAGE_URI({ it.imageUri }),
    THUMBNAIL_URI({ it.thumbnailUri }),
    IS_FAVOURITE({ it.isFavourite }),
    IM_ADDRESSES({ it.imAddresses });

    /** The camel-case name, e.g. "urlAddresses". */
    override val key: String = name.lowercase().split('_')
      .let { parts -> parts[0] + parts.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } }

    override fun read(contact: Contact): Any? = when (val h = holder(contact)) {
      is ContactList<*, *> -> h.getAll()
      else -> (h as ContactValue<*>).get()
    }

    @Suppress("UNCHECKED_CAST")
    override fun write(contact: Contact, value: Any?) {
      when (val h = holder(contact)) {
        is ContactList<*, *> -> (h as ContactList<NewRecord, *>).replace(value as List<NewRecord>? ?: emptyList())
        is MutableContactValue<*> -> (h as MutableContactValue<Any?>).set(value)
        else -> throw IllegalArgumentException("$key is read-only")
      }
    }
  }
}
