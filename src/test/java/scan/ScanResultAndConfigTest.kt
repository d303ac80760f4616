/*
 * Checks ScanResult construction, formatting, parcel round-trip and equality, and ScanConfig
 * equality. ScanResult.create pairs each image URI with the hash at the same index and makes a Pdf
 * only when a PDF URI is given. It rejects hash lists of a different size and null image URIs.
 */
package scan

import android.net.Uri
import android.os.Parcel
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ScanResultAndConfigTest {
  @Test fun resultAndConfig() {
    val a = Uri.parse("file:///a")
    val b = Uri.parse("file:///b")
    // Two URIs and two hashes give two pages, and PDF URI a with 2 gives Pdf(a, 2).
    val r = ScanResult.create(arrayListOf(a, b), arrayListOf("h", null), a, 2)
    assertEquals(listOf(ScanPage(a, "h"), ScanPage(b, null)), r.pages)
    assertEquals(Pdf(a, 2), r.pdf)
    assertEquals("Page{imageUri=file:///b, originalImageHash=null}", r.pages[1].toString())
    assertEquals("GmsDocumentScanningResult{pages=${r.pages}, pdf=${r.pdf}}", r.toString())
    val p = Parcel.obtain()
    r.writeToParcel(p, 0)
    p.setDataPosition(0)
    assertEquals(r, ScanResult.CREATOR.createFromParcel(p))
    // A null hash list gives pages with null hashes, and a null PDF URI leaves pdf null even with
    // 5.
    val plain = ScanResult.create(arrayListOf(b), null, null, 5)
    assertEquals(ScanResult(arrayListOf(ScanPage(b, null)), null), plain)
    assertNotEquals(r, plain)
    assertThrows(IllegalArgumentException::class.java) { ScanResult.create(arrayListOf(a), arrayListOf<String>(), null, 0) }
    assertThrows(NullPointerException::class.java) { ScanResult.create(arrayListOf(null), null, null, 0) }
    // The size arrays are separate instances with equal contents, yet the configs compare equal
    // and hash alike; changing rotation breaks equality.
    val x = ScanConfigBuilder().apply { sizes = intArrayOf(1, 2) }
    val y = ScanConfigBuilder().apply { sizes = intArrayOf(1, 2) }
    assertEquals(ScanConfig(x), ScanConfig(y))
    assertEquals(ScanConfig(x).hashCode(), ScanConfig(y).hashCode())
    assertTrue(ScanConfig(x).pdfFormat)
    y.rotation = 90
    assertNotEquals(ScanConfig(x), ScanConfig(y))
  }
}
