/*
 * Runs each ConverterSwitch and ProviderSwitch kind on one sample input and pins its result, so
 * renumbering a kind breaks the matching assertion here.
 */
package app.dispatch

import app.host.*
import app.node.ClassNode
import app.resource.ResourceLoader
import expo.modules.fetch.ResponseState
import expo.modules.filesystem.unifiedfile.JavaFile
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ConverterAndProviderSwitchTest {
  @Test fun converters() {
    // Kind 0 gives two-digit upper-case hex, so the byte -1 reads as FF.
    assertEquals(listOf("0A", "FF"), listOf<Byte>(10, -1).map(ConverterSwitch(0)))
    val src = object : app.source.IterableSource { override fun iterator() = listOf<Any?>(7).iterator() }
    assertEquals(7, (ConverterSwitch(1)(src) as Iterator<*>).next())
    assertEquals("v", ConverterSwitch(2)("v"))
    // Kind 3 is true only for null.
    assertEquals(listOf(true, false), listOf(null, 1).map(ConverterSwitch(3)))
    val n = ClassNode()
    assertEquals(listOf(n, null, null), listOf(n, object : app.element.MetadataElement {}, null).map(ConverterSwitch(5)))
    assertEquals("Error: x", ConverterSwitch(25)(Error("x")))
    assertEquals(listOf(false, true), listOf(ResponseState.STARTED, ResponseState.ERROR_RECEIVED).map(ConverterSwitch(26)))
    val dir = RuntimeEnvironment.getApplication().filesDir
    val f = ConverterSwitch(29)(dir) as JavaFile
    // Kind 29 wraps the files directory. Kind 27 is expected true for it, and kind 28 false for a
    // child that was never created.
    assertTrue(f.file == dir && ConverterSwitch(27)(f) == true && ConverterSwitch(28)(JavaFile(dir.resolve("no"))) == false)
  }

  @Test fun providers() {
    val app = RuntimeEnvironment.getApplication()
    assertSame(app, ProviderSwitch(1, app)())
    for (l in listOf(ProviderSwitch(12, ViewHost(app))(), ProviderSwitch(13, FragmentHost(app))()))
      // Both hosts must resolve the platform string through the app's resources.
      assertEquals("OK", (l as ResourceLoader).getString(android.R.string.ok))
    val p = ProviderSwitch(20, arrayOf(1, 2))
    assertEquals(listOf(1, 2), (p() as Iterator<*>).asSequence().toList())
    // Kind 20 builds a fresh iterator on each invoke, so the second call starts again at 1.
    assertEquals(1, (p() as Iterator<*>).next())
    assertEquals(listOf(3), (ProviderSwitch(21, listOf(3))() as Iterator<*>).asSequence().toList())
  }
}
