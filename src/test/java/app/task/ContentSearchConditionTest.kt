/*
 * Exercises the dispatch wrapper over views and plain values. It covers committing input content
 * to a view with and without a receive-content listener, clearing a search view's query,
 * evaluating conditions against an input value, and matching a cache key against a URI.
 */
package app.task

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.inputmethod.InputContentInfo
import com.swmansion.rnscreens.*
import inputcontent.ContentInfoSource
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ContentSearchConditionTest {
  @Test fun commitContent() {
    val v = androidx.appcompat.widget.y_2(RuntimeEnvironment.getApplication())
    val uri = Uri.parse("content://a/1"); val link = Uri.parse("https://l")
    val info = InputContentInfo(uri, ClipDescription("d", arrayOf("image/png")), link)
    val w = DispatchWrapper(0, v); val key = "androidx.core.view.extra.INPUT_CONTENT_INFO"
    val src = holder.Holder(ContentInfoSource(info))
    // With no receive-content listener set on the view, the commit reports false.
    assertFalse(w.commitContent(src, 1, null))
    var got: ContentInfo? = null
    v.setOnReceiveContentListener(arrayOf("image/*")) { _, p -> got = p; null }
    val opts = Bundle().apply { putInt("k", 1) }
    // With flags 1 the commit goes through the source's permission request, as the failing source
    // below shows. The listener then gets source 2, the clip's uri and the link uri.
    assertTrue(w.commitContent(src, 1, opts))
    val c = got!!
    assertTrue(c.source == 2 && c.clip.getItemAt(0).uri == uri && c.linkUri == link)
    // The extras are copied. The listener sees "k" plus the content info under the androidx key,
    // while the caller's bundle never gains that key.
    assertTrue(c.extras!!.getInt("k") == 1 && c.extras!!.get(key) === info && !opts.containsKey(key))
    assertTrue(w.commitContent(src, 0, opts))
    // With flags 0 the caller's bundle is handed on as is rather than copied.
    assertSame(opts, got!!.extras)
    got = null
    val failing = object : ContentInfoSource(info) { override fun requestPermission() = throw SecurityException() }
    // A SecurityException from the permission request makes the commit return false, and the
    // listener is not called.
    assertFalse(w.commitContent(holder.Holder(failing), 1, null)); assertNull(got)
  }

  @Test fun searchAndValues() {
    val q = CustomSearchView("q")
    // Kind 26 clears the query to an empty string and returns true.
    assertTrue(DispatchWrapper(26, q).b() && q.query == "")
    assertTrue(DispatchWrapper(1, SearchBarView("t")).b())
    // Kind 26 casts its target to a search view, so a search bar fails the cast.
    assertThrows(ClassCastException::class.java) { DispatchWrapper(26, SearchBarView()).b() }
    val e = DispatchWrapper(0, conditions.ConditionInput(5))
    assertEquals(1, e.evaluate(Condition { it.value == 5 }))
    assertEquals(0, e.evaluate(Condition { false }))
    // A ConditionException maps to -1, while other exceptions such as IllegalStateException
    // propagate to the caller.
    assertEquals(-1, e.evaluate(Condition { throw ConditionException() }))
    assertThrows(IllegalStateException::class.java) { e.evaluate(Condition { error("x") }) }
    val a = DispatchWrapper(0, Uri.parse("a://b"))
    // Matches only when the key's string equals the URI's string.
    assertTrue(a.apply(cache.CacheKey("a://b")) && !a.apply(cache.CacheKey("a://c")))
  }
}
