/*
 * Tests TaggedHolder in its emoji, layout-info store, pair, lock and binder roles. The emoji case
 * checks span placement and that EditTexts share one editable factory. The store case walks an
 * info record through its flag bits until it is recycled. The pair case pins equality, hash and
 * text, and the last case covers a process file lock and wrapping messenger binders by descriptor.
 */
package app.holder

import android.os.*
import android.util.Pair
import android.text.*
import android.widget.EditText
import animation.ItemHolderInfo
import collection.*
import emoji.EmojiEditableFactory
import emojitext.*
import java.nio.channels.FileLock
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers.getField
import recycler.*

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
  val app = RuntimeEnvironment.getApplication()

  @Test fun emoji() {
    val h = TaggedHolder(20, null, null)
    assertTrue(h.handleEmoji("ab", 0, 1, EmojiGlyph(4)))
    assertNull(h.getResult())
    val text = SpannableStringBuilder("ab")
    assertTrue(h.handleEmoji(text, 0, 1, EmojiGlyph(0)))
    h.handleEmoji(text, 1, 2, EmojiGlyph(1))
    assertSame(text, (h.getResult() as ModificationSpannable).wrapped)
    assertEquals(listOf(0, 33, 1, 33), text.getSpans(0, 2, EmojiGlyphSpan::class.java).flatMap { listOf(text.getSpanStart(it), text.getSpanFlags(it)) })
    val e1 = EditText(app); val e2 = EditText(app)
    val w = TaggedHolder(e1).second; TaggedHolder(e2)
    assertTrue(w in Shadows.shadowOf(e1).watchers)
    val f = getField<Any>(e1, "mEditableFactory")
    // Both EditTexts get the same factory object, so the factory is shared rather than made per
    // view.
    assertTrue(f is EmojiEditableFactory && f === getField<Any>(e2, "mEditableFactory"))
    assertNotNull(EmojiEditableFactory.watcherClass)
  }

  @Test fun infoStore() {
    val s = TaggedHolder(); val k = ItemViewHolder(); val pre = ItemHolderInfo(); val post = ItemHolderInfo()
    val map = s.first as SimpleMap
    s.addToPostLayout(k, post)
    val r = map.get(k) as InfoRecord
    r.flags = r.flags or 7; r.preInfo = pre
    s.removeFromDisappearedInLayout(k)
    // 14 is binary 1110: the 8 bit that holds the post info, plus 7 with its 1 bit cleared.
    assertEquals(14, r.flags)
    assertNull(s.popFromLayoutStep(k, 1))
    // Step 1 yields null since its bit was just cleared, and step 2 is rejected with an exception.
    assertThrows(IllegalArgumentException::class.java) { s.popFromLayoutStep(k, 2) }
    assertSame(post, s.popFromLayoutStep(k, 8))
    assertSame(r, map.get(k))
    assertSame(pre, s.popFromLayoutStep(k, 4))
    // Popping the last info drops the record from the map and returns it to the pool, where
    // obtain() hands it back reset.
    assertNull(map.get(k))
    assertTrue(r === InfoRecord.obtain() && r.flags == 0 && r.preInfo == null)
    val other = ItemViewHolder(); val changed = s.second as LongSparseMap
    changed.put(1, k); changed.put(2, other); s.addToPostLayout(k, post)
    val r2 = map.get(k)
    s.removeViewHolder(k)
    // removeViewHolder also clears k from the changed-holder map, leaving only other.
    assertEquals(1, changed.size()); assertSame(other, changed.valueAt(0))
    assertTrue(map.get(k) == null && r2 === InfoRecord.obtain())
  }

  @Test fun values() {
    val p = TaggedHolder(17, "a", null)
    assertEquals(p, Pair("a", null))
    assertNotEquals(p, Pair("a", "b")); assertNotEquals(p, Pair(null, null))
    assertEquals(p, p); assertEquals(setOf(p), setOf(TaggedHolder(17, String(charArrayOf('a')), null)))
    assertNotEquals(p, TaggedHolder(17, "a", "b")); assertNotEquals(p, TaggedHolder(26, "a", null))
    // The hash is the XOR of both hashes, with null counting as 0: "a" with null gives
    // "a".hashCode(), and equal parts cancel to 0.
    assertEquals("a".hashCode(), p.hashCode()); assertEquals(0, TaggedHolder(17, "x", "x").hashCode())
    assertEquals("Pair{a null}", p.toString()); assertEquals("Pair{1 2}", TaggedHolder(17, 1 as Any, 2L).toString())
    val l = TaggedHolder(26, StringBuilder())
    assertEquals("StringBuilder{}", l.toString())
    // add takes the value first and the name second, and shows them as name=value.
    l.add(1, "x"); l.add(null, "y")
    assertEquals("StringBuilder{x=1, y=null}", l.toString())
  }

  @Test fun processHelpers() {
    val a = TaggedHolder.acquireLock(app)!!
    // While the first lock is held, a second acquire returns null.
    assertNull(TaggedHolder.acquireLock(app))
    a.releaseLock()
    assertFalse((a.second as FileLock).isValid)
    TaggedHolder.acquireLock(app)!!.releaseLock()
    val m = Binder("android.os.IMessenger"); val c = Binder("com.google.android.gms.iid.IMessengerCompat")
    assertSame(m, (TaggedHolder(m).first as Messenger).binder)
    assertSame(c, (TaggedHolder(c).second as IInterface).asBinder())
    // A binder whose descriptor matches neither interface is rejected with RemoteException.
    assertThrows(RemoteException::class.java) { TaggedHolder(Binder("x")) }
    val t = TaggedHolder(app)
    assertEquals("-1", t.second.toString())
    assertSame(app, (t.first as telemetry.TelemetryClient).context)
  }
}
