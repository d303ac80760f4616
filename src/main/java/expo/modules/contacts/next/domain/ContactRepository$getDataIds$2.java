package expo.modules.contacts.next.domain;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/** The row reader and id mapper of ContactRepository.getDataIds. */
public final class ContactRepository$getDataIds$2 {
    private ContactRepository$getDataIds$2() {
    }

    /** The data row id of the cursor's current row. */
    public static String dataId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
    }

    /** The URI of the data row with this id. */
    public static Uri dataUri(String id) {
        return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, Long.parseLong(id));
    }
}
