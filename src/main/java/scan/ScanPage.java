/*
 * Represents one scanned page as a required image Uri plus an optional hash string, which can be
 * written to a Parcel. Equality and hashing use both fields.
 */
package scan;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class ScanPage implements Parcelable {
  public final Uri imageUri;
  public final String originalImageHash;
  public static final Parcelable.Creator<ScanPage> CREATOR = new ParcelCreator(14);

  public ScanPage(Uri uri, String hash) {
    // Only the uri is checked here. A null hash is allowed and is handled as an absent hash by
    // equals, hashCode, writeToParcel and toString.
    if (uri == null) {
      throw new NullPointerException("Null imageUri");
    } else {
      this.imageUri = uri;
      this.originalImageHash = hash;
    }
  }

  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ScanPage)) {
      return false;
    }
    ScanPage resultPage = (ScanPage) object;
    String originalImageHashResultPage = resultPage.originalImageHash;
    // Hashes are compared in a null-safe way, so two pages with the same uri and both hashes null
    // are equal.
    return (this.imageUri.equals(resultPage.imageUri))
        && (this.originalImageHash == null
            ? originalImageHashResultPage == null
            : this.originalImageHash.equals(originalImageHashResultPage));
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    // Values are written in a fixed order: uri, then the marker, then the optional string. Reading
    // them back has to follow the same order.
    parcel.writeParcelable(this.imageUri, flags);
    // Null marker: 1 when the hash is absent, 0 followed by the hash otherwise.
    if (this.originalImageHash == null) parcel.writeInt(1);
    else {
      parcel.writeInt(0);
      parcel.writeString(this.originalImageHash);
    }
  }

  public final int hashCode() {
    int uriHash = this.imageUri.hashCode();
    int hashCode = 0;
    // Computes (uriHash ^ 1000003) * 1000003 ^ hash in int arithmetic, with 0 for a null hash. The
    // multiplication may overflow and wrap.
    int mixed = uriHash ^ 1000003;
    String hash = this.originalImageHash;
    if (hash != null) hashCode = hash.hashCode();
    return mixed * 1000003 ^ hashCode;
  }

  public final String toString() {
    String imageUri = this.imageUri.toString();
    String originalImageHash = this.originalImageHash;

    // The 34 covers the two literal labels (14 plus 20 characters) and the +1 covers the closing
    // brace. A null hash counts as the 4 characters of "null".
    int length = imageUri.length() + 34 + String.valueOf(originalImageHash).length();
    StringBuilder stringBuilder =
        new StringBuilder(
            length + 1);

    stringBuilder.append("Page{imageUri=");
    stringBuilder.append(imageUri);
    stringBuilder.append(", originalImageHash=");
    stringBuilder.append(originalImageHash);
    stringBuilder.append("}");

    return stringBuilder.toString();
  }
}
