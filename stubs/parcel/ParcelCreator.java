// Stand-in for the document scanner's Parcelable creator (parcel): reads back ScanResult (13) and ScanPage (14).
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import scan.Pdf;
import scan.ScanPage;
import scan.ScanResult;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 13) {
            ArrayList pages = new ArrayList();
            parcel.readList(pages, ScanPage.class.getClassLoader());
            Pdf pdf = parcel.readParcelable(Pdf.class.getClassLoader());
            return new ScanResult(pages, pdf);
        }
        Uri uri = parcel.readParcelable(Uri.class.getClassLoader());
        String hash = parcel.readInt() == 0 ? parcel.readString() : null;
        return new ScanPage(uri, hash);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 13 ? new ScanResult[size] : new ScanPage[size];
    }
}
