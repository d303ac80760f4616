/*
 * Describes each kind of contact data row: its MIME type, the columns it uses, and a factory that
 * rebuilds a stored record from a row id and its column values. Every kind pairs a New record, for
 * rows not yet written, with an Existing one that also holds the data row id. Records and columns
 * are linked by position only. values lists the properties in the same order as columns, and
 * existing reads v[0], v[1] and so on in that order, so reordering either side swaps fields.
 */
package expo.modules.contacts.next.records.fields

import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Relation
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website

/** A record that is not stored yet: its column values, in the order of its kind's columns. */
interface NewRecord {
  /**
   * One entry per column of the kind, in column order; any entry may be null.
   */
  val values: List<String?>
}

/** A stored record: the id of its data row and its column values. */
interface ExistingRecord {
  /**
   * Not part of values, so it is never matched to a column.
   */
  val id: String
  val values: List<String?>
}

/** Where records of one kind live: the data rows of [mimeType], with [columns]; [existing] reads a row back. */
abstract class RecordKind<E : ExistingRecord>(
  val mimeType: String,
  val columns: List<String>,
  val existing: (String, List<String?>) -> E
)

/**
 * For a row read with its two columns, the factory gets v = [address, label] and builds
 * Existing(id, v[0], v[1]); a list with fewer than two entries throws IndexOutOfBoundsException.
 */
object EmailRecord : RecordKind<EmailRecord.Existing>(
  Email.CONTENT_ITEM_TYPE, listOf(Email.ADDRESS, Email.LABEL), { id, v -> EmailRecord.Existing(id, v[0], v[1]) }
) {
  data class New(val address: String?, val label: String? = null) : NewRecord {
    /**
     * Computed as a new list on each read; it is not a constructor property, so it takes no part
     * in data-class equality.
     */
    override val values get() = listOf(address, label)
  }
  // Two Existing records with equal values but different row ids are not equal, since id is a
  // constructor property.
  data class Existing(override val id: String, val address: String?, val label: String? = null) : ExistingRecord {
    override val values get() = listOf(address, label)
  }
}

object PhoneRecord : RecordKind<PhoneRecord.Existing>(
  Phone.CONTENT_ITEM_TYPE, listOf(Phone.NUMBER, Phone.LABEL), { id, v -> PhoneRecord.Existing(id, v[0], v[1]) }
) {
  data class New(val number: String?, val label: String? = null) : NewRecord {
    override val values get() = listOf(number, label)
  }
  data class Existing(override val id: String, val number: String?, val label: String? = null) : ExistingRecord {
    override val values get() = listOf(number, label)
  }
}

/**
 * Six columns, and the factory reads indexes 0 to 5 as street, city, region, postcode, country and
 * label.
 */
object AddressRecord : RecordKind<AddressRecord.Existing>(
  StructuredPostal.CONTENT_ITEM_TYPE,
  listOf(
    StructuredPostal.STREET, StructuredPostal.CITY, StructuredPostal.REGION,
    StructuredPostal.POSTCODE, StructuredPostal.COUNTRY, StructuredPostal.LABEL
  ),
  { id, v -> AddressRecord.Existing(id, v[0], v[1], v[2], v[3], v[4], v[5]) }
) {
  data class New(
    val street: String? = null,
    val city: String? = null,
    val region: String? = null,
    val postcode: String? = null,
    val country: String? = null,
    val label: String? = null
  ) : NewRecord {
    /**
     * Must list the six properties in the column order above; moving one would write it into
     * another column.
     */
    override val values get() = listOf(street, city, region, postcode, country, label)
  }
  data class Existing(
    override val id: String,
    val street: String? = null,
    val city: String? = null,
    val region: String? = null,
    val postcode: String? = null,
    val country: String? = null,
    val label: String? = null
  ) : ExistingRecord {
    override val values get() = listOf(street, city, region, postcode, country, label)
  }
}

/** A date such as a birthday, kept as the text the contact holds (for example "1990-04-01"). */
object DateRecord : RecordKind<DateRecord.Existing>(
  Event.CONTENT_ITEM_TYPE, listOf(Event.START_DATE, Event.LABEL), { id, v -> DateRecord.Existing(id, v[0], v[1]) }
) {
  data class New(val date: String?, val label: String? = null) : NewRecord {
    override val values get() = listOf(date, label)
  }
  data class Existing(override val id: String, val date: String?, val label: String? = null) : ExistingRecord {
    override val values get() = listOf(date, label)
  }
}

object RelationRecord : RecordKind<RelationRecord.Existing>(
  Relation.CONTENT_ITEM_TYPE, listOf(Relation.NAME, Relation.LABEL), { id, v -> RelationRecord.Existing(id, v[0], v[1]) }
) {
  data class New(val name: String?, val label: String? = null) : NewRecord {
    override val values get() = listOf(name, label)
  }
  data class Existing(override val id: String, val name: String?, val label: String? = null) : ExistingRecord {
    override val values get() = listOf(name, label)
  }
}

object UrlAddressRecord : RecordKind<UrlAddressRecord.Existing>(
  Website.CONTENT_ITEM_TYPE, listOf(Website.URL, Website.LABEL), { id, v -> UrlAddressRecord.Existing(id, v[0], v[1]) }
) {
  data class New(val url: String?, val label: String? = null) : NewRecord {
    override val values get() = listOf(url, label)
  }
  data class Existing(override val id: String, val url: String?, val label: String? = null) : ExistingRecord {
    override val values get() = listOf(url, label)
  }
}

/**
 * The address goes in Im.DATA, which is the first entry of values.
 */
object ImAddressRecord : RecordKind<ImAddressRecord.Existing>(
  Im.CONTENT_ITEM_TYPE, listOf(Im.DATA, Im.LABEL), { id, v -> ImAddressRecord.Existing(id, v[0], v[1]) }
) {
  data class New(val address: String?, val label: String? = null) : NewRecord {
    override val values get() = listOf(address, label)
  }
  data class Existing(override val id: String, val address: String?, val label: String? = null) : ExistingRecord {
    override val values get() = listOf(address, label)
  }
}
