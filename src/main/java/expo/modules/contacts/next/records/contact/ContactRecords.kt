package expo.modules.contacts.next.records.contact

import expo.modules.contacts.next.GetContactDetailsRequest.Field
import expo.modules.contacts.next.records.fields.AddressRecord
import expo.modules.contacts.next.records.fields.ContactField
import expo.modules.contacts.next.records.fields.DateRecord
import expo.modules.contacts.next.records.fields.EmailRecord
import expo.modules.contacts.next.records.fields.ImAddressRecord
import expo.modules.contacts.next.records.fields.PhoneRecord
import expo.modules.contacts.next.records.fields.RelationRecord
import expo.modules.contacts.next.records.fields.UrlAddressRecord

/** A whole contact: creating or updating with it sets every writable field, absent ones to null or empty. */
data class CreateContactRecord(
  val givenName: String? = null,
  val middleName: String? = null,
  val familyName: String? = null,
  val prefix: String? = null,
  val suffix: String? = null,
  val phoneticGivenName: String? = null,
  val phoneticMiddleName: String? = null,
  val phoneticFamilyName: String? = null,
  val company: String? = null,
  val department: String? = null,
  val jobTitle: String? = null,
  val nickname: String? = null,
  val note: String? = null,
  val isFavourite: Boolean = false,
  val emails: List<EmailRecord.New> = emptyList(),
  val phones: List<PhoneRecord.New> = emptyList(),
  val addresses: List<AddressRecord.New> = emptyList(),
  val dates: List<DateRecord.New> = emptyList(),
  val relations: List<RelationRecord.New> = emptyList(),
  val urlAddresses: List<UrlAddressRecord.New> = emptyList(),
  val imAddresses: List<ImAddressRecord.New> = emptyList()
) {
  fun values(): Map<ContactField, Any?> = mapOf(
    Field.GIVEN_NAME to givenName, Field.MIDDLE_NAME to middleName, Field.FAMILY_NAME to familyName,
    Field.PREFIX to prefix, Field.SUFFIX to suffix, Field.PHONETIC_GIVEN_NAME to phoneticGivenName,
    Field.PHONETIC_MIDDLE_NAME to phoneticMiddleName, Field.PHONETIC_FAMILY_NAME to phoneticFamilyName,
    Field.COMPANY to company, Field.DEPARTMENT to department, Field.JOB_TITLE to jobTitle,
    Field.NICKNAME to nickname, Field.NOTE to note, Field.IS_FAVOURITE to isFavourite,
    Field.EMAILS to emails, Field.PHONES to phones, Field.ADDRESSES to addresses, Field.DATES to dates,
    Field.RELATIONS to relations, Field.URL_ADDRESSES to urlAddresses, Field.IM_ADDRESSES to imAddresses
  )
}

/** A partial update: only the fields it holds are written (a held null clears the field). */
class PatchContactRecord(val values: Map<ContactField, Any?>) {
  constructor(vararg values: Pair<ContactField, Any?>) : this(values.toMap())
}

/** The requested fields of one contact, as read from the book. */
class GetContactDetailsRecord(val id: String, val values: Map<ContactField, Any?>) {
  operator fun get(field: ContactField): Any? = values[field]

  /** The values by JS key, with the contact's id under "id". */
  fun toMap(): Map<String, Any?> = mapOf("id" to id) + values.mapKeys { it.key.key }
}
