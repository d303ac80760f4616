/*
 * Holds a scanned PDF's uri and page count as an immutable Parcelable value with field-wise
 * equality. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, uri first and then pageCount, or a restored Pdf gets wrong values.
 */
package scan;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** The PDF part of a scan result: its uri and page count. */
public final class Pdf implements Parcelable {
  public final Uri uri;
  public final int pageCount;

  public static final Parcelable.Creator<Pdf> CREATOR =
      new Parcelable.Creator<Pdf>() {
        @Override
        public Pdf createFromParcel(Parcel parcel) {
          // The Uri class loader lets readParcelable rebuild whichever Uri subclass was written.
          Uri uri = parcel.readParcelable(Uri.class.getClassLoader());
          return new Pdf(uri, parcel.readInt());
        }

        @Override
        public Pdf[] newArray(int size) {
          return new Pdf[size];
        }
      };

  public Pdf(Uri uri, int pageCount) {
    this.uri = uri;
    this.pageCount = pageCount;
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.uri, flags);
    parcel.writeInt(this.pageCount);
  }

  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Pdf)) {
      return false;
    }
    Pdf other = (Pdf) object;
    return this.uri.equals(other.uri) && this.pageCount == other.pageCount;
  }

  /** Same scheme as ScanPage: ((uriHash ^ 1000003) * 1000003) ^ pageCount. */
  public final int hashCode() {
    // Worked number: with pageCount 0 the final XOR leaves the product unchanged. The
    // multiplication wraps on int overflow.
    return ((this.uri.hashCode() ^ 1000003) * 1000003) ^ this.pageCount;
  }

  public final String toString() {
    return "Pdf{uri=" + this.uri + ", pageCount=" + this.pageCount + "}";
  }
}
