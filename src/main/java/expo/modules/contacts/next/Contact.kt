package expo.modules.contacts.next

import android.provider.ContactsContract.CommonDataKinds.Nickname
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Contacts
import expo.modules.contacts.next.domain.ContactMapper
import expo.modules.contacts.next.domain.ContactRepository
import expo.modules.contacts.next.records.ContactQueryOptions
import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.contact.GetContactDetailsRecord
import expo.modules.contacts.next.records.contact.PatchContactRecord
import expo.modules.contacts.next.records.fields.AddressRecord
import expo.modules.contacts.next.records.fields.ContactField
import expo.modules.contacts.next.records.fields.DateRecord
import expo.modules.contacts.next.records.fields.EmailRecord
import expo.modules.contacts.next.records.fields.ImAddressRecord
import expo.modules.contacts.next.records.fields.PhoneRecord
import expo.modules.contacts.next.records.fields.RelationRecord
import expo.modules.contacts.next.records.fields.UrlAddressRecord

/**
 * One contact of the device's book, by its contact [id]. Every field reads and writes the book
 * through [repository] when used; nothing is cached but the id of the contact's raw contact.
 */
class Contact(val id: String, val repository: ContactRepository) {
  /** The raw contact that holds this contact's data rows; fails for an unknown contact. */
  internal val rawId: String by lazy { repository.getRawContactId(id) }

  val givenName = data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.GIVEN_NAME)
  val middleName = data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.MIDDLE_NAME)
  val familyName = data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.FAMILY_NAME)
  val prefix = data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.PREFIX)
  val suffix = data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.SUFFIX)
  val phoneticGivenName = data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.PHONETIC_GIVEN_NAME)
  val phoneticMiddleName = data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.PHONETIC_MIDDLE_NAME)
  val phoneticFamilyName = data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.PHONETIC_FAMILY_NAME)
  val company = data(Organization.CONTENT_ITEM_TYPE, Organization.COMPANY)
  val department = data(Organization.CONTENT_ITEM_TYPE, Organization.DEPARTMENT)
  val jobTitle = data(Organization.CONTENT_ITEM_TYPE, Organization.TITLE)
  val nickname = data(Nickname.CONTENT_ITEM_TYPE, Nickname.NAME)
  val note = data(Note.CONTENT_ITEM_TYPE, Note.NOTE)

  /** The display name the book composes from the name parts. */
  val fullName = ContactValue { repository.getContactValue(id, Contacts.DISPLAY_NAME) }
  val imageUri = ContactValue { repository.getContactValue(id, Contacts.PHOTO_URI) }
  val thumbnailUri = ContactValue { repository.getContactValue(id, Contacts.PHOTO_THUMBNAIL_URI) }

  /** The photo: set from the URI of an image (its bytes are stored), null removes it; get gives [imageUri]. */
  val image = MutableContactValue({ imageUri.get() }, { uri: String? -> repository.setPhoto(rawId, uri) })

  val isFavourite = MutableContactValue(
    { repository.getContactValue(id, Contacts.STARRED) == "1" },
    { starred: Boolean? -> repository.setStarred(rawId, starred ?: false) }
  )

  val emails = ContactList<EmailRecord.New, EmailRecord.Existing>(this, EmailRecord)
  val phones = ContactList<PhoneRecord.New, PhoneRecord.Existing>(this, PhoneRecord)
  val addresses = ContactList<AddressRecord.New, AddressRecord.Existing>(this, AddressRecord)
  val dates = ContactList<DateRecord.New, DateRecord.Existing>(this, DateRecord)
  val relations = ContactList<RelationRecord.New, RelationRecord.Existing>(this, RelationRecord)
  val urlAddresses = ContactList<UrlAddressRecord.New, UrlAddressRecord.Existing>(this, UrlAddressRecord)
  val imAddresses = ContactList<ImAddressRecord.New, ImAddressRecord.Existing>(this, ImAddressRecord)

  private fun data(mimeType: String, column: String) = MutableContactValue(
    { repository.getValue(rawId, mimeType, column) },
    { value: String? -> repository.setValue(rawId, mimeType, column, value) }
  )

  /** Removes the contact from the book; false when it was not there. */
  fun delete(): Boolean = repository.deleteContact(id) > 0

  /** Writes every writable field from [record]. */
  fun update(record: CreateContactRecord) = write(record.values())

  /** Writes only the fields [record] holds. */
  fun patch(record: PatchContactRecord) = write(record.values)

  private fun write(values: Map<ContactField, Any?>) = values.forEach { (field, value) -> field.write(this, value) }

  /** Reads the requested [fields] only. */
  fun getDetails(fields: Set<ContactField>): GetContactDetailsRecord =
    GetContactDetailsRecord(id, fields.associateWith { it.read(this) })

  companion object {
    fun getCount(repository: ContactRepository): Int = repository.count()

    fun hasAny(repository: ContactRepository): Boolean = repository.count() > 0

    fun getAllWithDetails(
      repository: ContactRepository,
      mapper: ContactMapper,
      fields: Set<ContactField>,
      options: ContactQueryOptions
    ): List<GetContactDetailsRecord> = repository.getAllIds(options).map { mapper.toContact(it).getDetails(fields) }

    /** Adds a new contact to the book with the values of [record]. */
    fun create(repository: ContactRepository, record: CreateContactRecord): Contact =
      Contact(repository.insertContact(), repository).also { it.update(record) }
  }
}
