/*
 * Maps a cursor row or a string to a contact value, using the static helpers of the
 * ContactRepository lambdas.
 */
package expo.modules.contacts.next.domain;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

public final class IdMapper implements Function1 {
    public final int kind;

    public IdMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and the default read a Cursor, and kind 1 takes a String. A caller must
        // therefore pair each kind with the matching input type, or the cast throws.
        switch (kind) {
            case 0:
                return ContactRepository$getAllIds$2.contactId((Cursor) obj);
            case 1:
                return ContactRepository$getDataIds$2.dataUri((String) obj);
            default:
                return ContactRepository$getDataIds$2.dataId((Cursor) obj);
        }
    }
}
