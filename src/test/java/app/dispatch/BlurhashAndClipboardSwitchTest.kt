/*
 * Pins a few ConverterSwitch and ProviderSwitch kinds: blurhash-prefix detection, hex formatting
 * of a byte, flushing a buffered stream and fetching the clipboard service.
 */
package app.dispatch

import android.content.ClipboardManager
import expo.modules.clipboard.ClipboardModule
import java.io.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BlurhashAndClipboardSwitchTest {
  @Test fun convertersAndProviders() {
    assertEquals(listOf(true, false, false), listOf("blurhash:L", "x", null).map { ConverterSwitch(4)(it) })
    // The byte -6 is 0xFA; kinds 19 to 21 expect lower case and kind 22 upper case.
    assertEquals(listOf("fa", "fa", "fa", "FA"), listOf(19, 20, 21, 22).map { ConverterSwitch(it)((-6).toByte()) })
    val bytes = ByteArrayOutputStream()
    val out = BufferedOutputStream(bytes).apply { write(7) }
    ProviderSwitch(24, out).invoke()
    assertArrayEquals(byteArrayOf(7), bytes.toByteArray())
    assertTrue(ProviderSwitch(25, ClipboardModule(RuntimeEnvironment.getApplication())).invoke() is ClipboardManager)
  }
}
