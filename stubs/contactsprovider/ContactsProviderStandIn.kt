// Stand-in for the device's contacts provider (ContactsContract, authority "com.android.contacts") on an in-memory SQLite database.
package contactsprovider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * Serves content://com.android.contacts/{contacts,raw_contacts,data}[/id]. A raw contact makes a
 * contact of the same id; "contacts" is a view over them with the display name, starred and photo
 * URIs the provider derives. Register it with
 * `Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)`.
 */
class ContactsProviderStandIn : ContentProvider() {
  private lateinit var db: SQLiteDatabase

  override fun onCreate(): Boolean {
    db = SQLiteDatabase.create(null)
    SCHEMA.forEach { db.execSQL(it) }
    return true
  }

  /** The table a URI names and its selection, narrowed to the row when the URI ends with an id. */
  private fun target(uri: Uri, selection: String?, args: Array<String>?): Triple<String, String?, Array<String>?> {
    val table = uri.pathSegments.firstOrNull()?.takeIf { it in TABLES } ?: throw IllegalArgumentException("Unknown URI $uri")
    val id = uri.pathSegments.getOrNull(1) ?: return Triple(table, selection, args)
    return Triple(table, "_id = ?" + (selection?.let { " AND ($it)" } ?: ""), arrayOf(id) + (args ?: emptyArray()))
  }

  override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
    val (table, where, args) = target(uri, selection, selectionArgs)
    return db.query(table, projection, where, args, null, null, sortOrder)
  }

  override fun insert(uri: Uri, values: ContentValues?): Uri {
    val (table) = target(uri, null, null)
    require(table != "contacts") { "Contacts are made by adding raw contacts" }
    val id = db.insertOrThrow(table, null, values ?: ContentValues())
    if (table == "raw_contacts") db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", arrayOf(id))
    return ContentUris.withAppendedId(uri, id)
  }

  override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
    val (table, where, args) = target(uri, selection, selectionArgs)
    require(table != "contacts") { "Update raw contacts instead" }
    return db.update(table, values, where, args)
  }

  /** Deleting a contact or raw contact deletes its data rows too. */
  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
    val (table, where, args) = target(uri, selection, selectionArgs)
    if (table == "data") return db.delete(table, where, args)
    val ids = db.query(table, arrayOf("_id"), where, args, null, null, null).use { c ->
      List(c.count) { c.moveToNext(); c.getString(0) }
    }
    val column = if (table == "contacts") "contact_id" else "_id"
    for (id in ids) {
      db.execSQL("DELETE FROM data WHERE raw_contact_id IN (SELECT _id FROM raw_contacts WHERE $column = ?)", arrayOf(id))
      db.delete("raw_contacts", "$column = ?", arrayOf(id))
    }
    return ids.size
  }

  override fun getType(uri: Uri): String? = null

  private companion object {
    val TABLES = setOf("contacts", "raw_contacts", "data")

    const val NAME = "'vnd.android.cursor.item/name'"
    const val PHOTO = "'vnd.android.cursor.item/photo'"
    const val BASE = "'content://com.android.contacts/contacts/'"
    const val HAS_PHOTO = "EXISTS (SELECT 1 FROM data WHERE raw_contact_id = r._id AND mimetype = $PHOTO AND data15 IS NOT NULL)"

    val SCHEMA = listOf(
      "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, " +
        "starred INTEGER NOT NULL DEFAULT 0, account_type TEXT, account_name TEXT)",
      "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, " +
        "mimetype TEXT NOT NULL, is_primary INTEGER NOT NULL DEFAULT 0, " +
        (1..14).joinToString("") { "data$it TEXT, " } + "data15 BLOB)",
      // display name: prefix given middle family suffix, as the real provider composes it
      "CREATE VIEW contacts AS SELECT r.contact_id AS _id, r.starred AS starred, " +
        "(SELECT nullif(trim(ifnull(data4 || ' ', '') || ifnull(data2 || ' ', '') || ifnull(data5 || ' ', '') || " +
        "ifnull(data3 || ' ', '') || ifnull(data6, '')), '') FROM data " +
        "WHERE raw_contact_id = r._id AND mimetype = $NAME ORDER BY _id LIMIT 1) AS display_name, " +
        "CASE WHEN $HAS_PHOTO THEN $BASE || r.contact_id || '/display_photo' END AS photo_uri, " +
        "CASE WHEN $HAS_PHOTO THEN $BASE || r.contact_id || '/photo' END AS photo_thumb_uri " +
        "FROM raw_contacts r"
    )
  }
}
