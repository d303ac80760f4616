package expo.modules.contacts.next.domain;

import android.database.Cursor;
import android.provider.ContactsContract;

/** The row reader of ContactRepository.getAllIds. */
public final class ContactRepository$getAllIds$2 {
    private ContactRepository$getAllIds$2() {
    }

    /** The contact id of the cursor's current row. */
    public static String contactId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
    }
}
