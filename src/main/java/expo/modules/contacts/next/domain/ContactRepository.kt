package expo.modules.contacts.next.domain

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import expo.modules.contacts.next.domain.query.QueryBuilder
import expo.modules.contacts.next.records.ContactQueryOptions

/**
 * The device's contact book, through [resolver] and ContactsContract: contacts, their raw contact
 * (one a contact here) and its data rows, one per value with its MIME type.
 */
class ContactRepository(private val resolver: ContentResolver) {
  fun count(): Int = resolver.query(Contacts.CONTENT_URI, arrayOf(Contacts._ID), null, null, null)?.use { it.count } ?: 0

  /** The ids of the contacts [options] selects, sorted by display name. */
  fun getAllIds(options: ContactQueryOptions): List<String> {
    val query = QueryBuilder()
    options.name?.let { query.whereLike(Contacts.DISPLAY_NAME, "%$it%") }
    query.orderBy("${Contacts.DISPLAY_NAME}, ${Contacts._ID}", options.limit, options.offset)
    return rows(Contacts.CONTENT_URI, arrayOf(Contacts._ID), query, IdMapper(0)).map { it as String }
  }

  /** The URIs of a raw contact's data rows of one MIME type. */
  fun getDataIds(rawId: String, mimeType: String): List<Uri> =
    rows(Data.CONTENT_URI, arrayOf(Data._ID), dataQuery(rawId, mimeType), IdMapper(2)).map { IdMapper(1).invoke(it) as Uri }

  fun getRawContactId(contactId: String): String =
    rows(RawContacts.CONTENT_URI, arrayOf(RawContacts._ID), QueryBuilder().whereEquals(RawContacts.CONTACT_ID, contactId)) {
      it.getString(0)
    }.firstOrNull() as String? ?: throw IllegalArgumentException("No contact with id $contactId")

  /** A column of the contact itself (display name, photo URIs, starred); fails for an unknown contact. */
  fun getContactValue(contactId: String, column: String): String? =
    rows(Uri.withAppendedPath(Contacts.CONTENT_URI, contactId), arrayOf(column), QueryBuilder()) { it.getString(0) }
      .ifEmpty { throw IllegalArgumentException("No contact with id $contactId") }
      .first() as String?

  /** Adds an empty raw contact and gives the id of the contact it makes. */
  fun insertContact(): String {
    val values = ContentValues().apply {
      putNull(RawContacts.ACCOUNT_TYPE)
      putNull(RawContacts.ACCOUNT_NAME)
    }
    val rawUri = resolver.insert(RawContacts.CONTENT_URI, values) ?: throw IllegalStateException("Cannot add a contact")
    return rows(rawUri, arrayOf(RawContacts.CONTACT_ID), QueryBuilder()) { it.getString(0) }.first() as String
  }

  fun deleteContact(contactId: String): Int =
    resolver.delete(Uri.withAppendedPath(Contacts.CONTENT_URI, contactId), null, null)

  fun setStarred(rawId: String, starred: Boolean) {
    val values = ContentValues().apply { put(RawContacts.STARRED, if (starred) 1 else 0) }
    resolver.update(Uri.withAppendedPath(RawContacts.CONTENT_URI, rawId), values, null, null)
  }

  /** The [column] of the raw contact's first data row of [mimeType]. */
  fun getValue(rawId: String, mimeType: String, column: String): String? =
    rows(Data.CONTENT_URI, arrayOf(column), dataQuery(rawId, mimeType).orderBy(Data._ID, 1, null)) {
      it.getString(0)
    }.firstOrNull() as String?

  /** Writes [column] into the raw contact's row of [mimeType], adding the row when there is none. */
  fun setValue(rawId: String, mimeType: String, column: String, value: String?) =
    setData(rawId, mimeType, ContentValues().apply { put(column, value) })

  /** Stores the image at [uri] as the raw contact's photo; null removes the photo. */
  fun setPhoto(rawId: String, uri: String?) {
    if (uri == null) {
      deleteRows(rawId, Photo.CONTENT_ITEM_TYPE, null)
      return
    }
    val bytes = resolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() }
      ?: throw IllegalArgumentException("Cannot read image $uri")
    setData(rawId, Photo.CONTENT_ITEM_TYPE, ContentValues().apply { put(Photo.PHOTO, bytes) })
  }

  private fun setData(rawId: String, mimeType: String, values: ContentValues) {
    val rows = getDataIds(rawId, mimeType)
    if (rows.isEmpty()) insert(rawId, mimeType, values)
    else rows.forEach { resolver.update(it, values, null, null) }
  }

  /** Each data row of [mimeType]: its id and its [columns]. */
  fun getRows(rawId: String, mimeType: String, columns: List<String>): List<Pair<String, List<String?>>> =
    rows(Data.CONTENT_URI, arrayOf(Data._ID) + columns, dataQuery(rawId, mimeType).orderBy(Data._ID, null, null)) { c ->
      c.getString(0) to columns.indices.map { c.getString(it + 1) }
    }.map {
      @Suppress("UNCHECKED_CAST")
      it as Pair<String, List<String?>>
    }

  /** Adds a data row and gives its id. */
  fun insertRow(rawId: String, mimeType: String, values: List<Pair<String, String?>>): String =
    insert(rawId, mimeType, contentValues(values)).lastPathSegment!!

  fun updateRow(rawId: String, mimeType: String, dataId: String, values: List<Pair<String, String?>>): Int {
    val query = dataQuery(rawId, mimeType)
    return resolver.update(IdMapper(1).invoke(dataId) as Uri, contentValues(values), query.selection, query.args)
  }

  /** Deletes the row [dataId], or every row of [mimeType] when it is null. */
  fun deleteRows(rawId: String, mimeType: String, dataId: String?): Int {
    val query = dataQuery(rawId, mimeType)
    val uri = if (dataId == null) Data.CONTENT_URI else IdMapper(1).invoke(dataId) as Uri
    return resolver.delete(uri, query.selection, query.args)
  }

  private fun insert(rawId: String, mimeType: String, values: ContentValues): Uri {
    values.put(Data.RAW_CONTACT_ID, rawId)
    values.put(Data.MIMETYPE, mimeType)
    return resolver.insert(Data.CONTENT_URI, values) ?: throw IllegalStateException("Cannot add $mimeType")
  }

  private fun dataQuery(rawId: String, mimeType: String) =
    QueryBuilder().whereEquals(Data.RAW_CONTACT_ID, rawId).whereEquals(Data.MIMETYPE, mimeType)

  private fun contentValues(values: List<Pair<String, String?>>) =
    ContentValues().apply { values.forEach { (column, value) -> put(column, value) } }

  private fun rows(uri: Uri, projection: Array<String>, query: QueryBuilder, read: (Cursor) -> Any?): List<Any?> =
    resolver.query(uri, projection, query.selection, query.args, query.sortOrder)?.use { cursor ->
      val out = ArrayList<Any?>(cursor.count)
      while (cursor.moveToNext()) out += read(cursor)
      out
    } ?: emptyList()
}
