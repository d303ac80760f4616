package expo.modules.contacts.next.domain;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

/**
 * Case 0 and the default expect a Cursor, and case 1 expects a String. Passing the wrong type
 * throws ClassCastException.
 */
public final class a_2 implements Function1 {
    public final int o;

    public a_2(int kind) {
        this.o = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.o;
        switch (kind) {
            case 0:
                return ContactRepository$getAllIds$2.c((Cursor) obj);
            case 1:
                return ContactRepository$getDataIds$2.f((String) obj);
            default:
                return ContactRepository$getDataIds$2.c((Cursor) obj);
        }
    }
}
