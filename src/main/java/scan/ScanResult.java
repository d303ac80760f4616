/*
 * Bundles scanned pages and an optional PDF into a parcelable result. The static create method
 * pairs image uris with optional hashes to build ScanPage objects and adds a Pdf only when a PDF
 * uri is given. equals, hashCode and toString all accept null pages or pdf.
 */
package scan;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import parcel.ParcelCreator;

public final class ScanResult implements Parcelable {
  public final List pages;
  public final Pdf pdf;
  public static final Parcelable.Creator<ScanResult> CREATOR = new ParcelCreator(13);

  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object object) {
    ScanResult scanResult;
    if (object == this) {
      return true;
    }
    if (object instanceof ScanResult) {
      scanResult = (ScanResult) object;
      Pdf pdfScanResult = scanResult.pdf;
      Object pagesScanResult = scanResult.pages;
      Object pages = this.pages;
      // Both fields are compared in a null-safe way, and List.equals makes both page order and
      // each ScanPage's equals decide the result.
      if (pages == null ? pagesScanResult == null : pages.equals(pagesScanResult)) {
        Pdf pdf = this.pdf;
        if (pdf == null ? pdfScanResult == null : pdf.equals(pdfScanResult)) {
          return true;
        }
      }
    }
    return false;
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    // Pages are written with writeList and then the pdf with writeParcelable, and a reader must
    // use the same order.
    parcel.writeList(this.pages);
    parcel.writeParcelable(this.pdf, flags);
  }

  public final int hashCode() {
    List list = this.pages;
    int pdfHash = 0;

    int pagesHash;
    if (list == null) pagesHash = 0;
    else pagesHash = list.hashCode();

    // Uses the same mixing as ScanPage, (pagesHash ^ 1000003) * 1000003 ^ pdfHash, with 0 for a
    // null list or pdf.
    int result = pagesHash ^ 1000003;
    Pdf pdf = this.pdf;
    if (pdf != null) pdfHash = pdf.hashCode();

    result = (result * 1000003) ^ pdfHash;
    return result;
  }

  public final String toString() {
    List pages = this.pages;
    String pdf = String.valueOf(this.pdf);
    String pages2 = String.valueOf(pages);

    // The two literal labels take 38 characters (32 plus 6), and the +1 covers the closing brace.
    StringBuilder stringBuilder = new StringBuilder(pdf.length() + 38 + pages2.length() + 1);
    stringBuilder.append("GmsDocumentScanningResult{pages=");
    stringBuilder.append(pages2);
    stringBuilder.append(", pdf=");
    stringBuilder.append(pdf);
    stringBuilder.append("}");

    return stringBuilder.toString();
  }

  public ScanResult(ArrayList pages, Pdf pdf) {
    this.pages = pages;
    this.pdf = pdf;
  }

  public static ScanResult create(
      ArrayList imageUris, ArrayList imageHashes, Uri uri, int pdfPageCount) {
    ArrayList pages = new ArrayList();

    boolean flag;
    // imageUris is dereferenced in both branches, so it must not be null. A null uri inside the
    // list makes ScanPage throw NullPointerException.
    if (imageHashes != null) {
      int hashCount = imageHashes.size();
      int uriCount = imageUris.size();
      flag = hashCount == uriCount;
      // For example, three uris with two hashes throw here, while three uris with three hashes
      // pair each uri with the hash at the same index.
      if (!flag) {
        throw new IllegalArgumentException(
            "Error: imageHashes and imageUris size mismatch.");
      }
      for (int index = 0; index < imageHashes.size(); index++) {
        Uri uriSr = (Uri) imageUris.get(index);
        String stringSr = (String) imageHashes.get(index);
        pages.add(new ScanPage(uriSr, stringSr));
      }
    } else {
      Iterator iterator = imageUris.iterator();
      while (iterator.hasNext()) {
        Uri uri2 = (Uri) iterator.next();
        // Without hashes, every page gets a null hash.
        pages.add(new ScanPage(uri2, (String) null));
      }
    }
    // A null PDF uri leaves pdf null and pdfPageCount unused. Otherwise both values go into a new
    // Pdf.
    if (uri != null) {
      flag = false;
    } else flag = true;

    return new ScanResult(pages, flag ? null : new Pdf(uri, pdfPageCount));
  }
}
