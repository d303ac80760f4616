/*
 * Exercises several wrappers. They include a view over a content info built from ClipData, menu
 * open and close callbacks routed to a window callback, indexed item lookup, class descriptor
 * resolution by package and nested name, a builder's chained setters, and state that only moves
 * forward.
 */
package app.wrapper

import android.content.ClipData
import android.view.*
import app.metadata.LoadFunctionReference.Companion.LOAD_FUNCTION
import ca.*
import com.android.internal.policy.PhoneWindow
import ha.*
import j.*
import java.lang.reflect.Proxy
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import V9.*
import Z.*

@RunWith(RobolectricTestRunner::class)
class TaggedWrapperTest {
  val app = RuntimeEnvironment.getApplication()
  class Inner

  @Test fun contentAndText() {
    val clip = ClipData.newPlainText("l", "t"); val ci = ContentInfo.Builder(clip, 3).setFlags(1).build()
    val w = TaggedWrapper(ci)
    assertTrue(w.a() === clip && w.d() == 3 && w.w() == 1 && w.y() === ci)
    // toString wraps the platform object's own string.
    assertEquals("ContentInfoCompat{$ci}", w.toString())
    val tv = android.widget.TextView(app)
    assertSame(tv, (TaggedWrapper(tv).target as j0.g_2).a)
  }

  @Test fun menus() {
    val calls = ArrayList<String>(); val win = PhoneWindow(app)
    win.callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, a ->
      calls.add("${m.name} ${a[0]}"); if (m.returnType == Boolean::class.java) true else null } as Window.Callback
    val host = B_2(win); val w = TaggedWrapper(0, host); val root = o.l(app); val sub = o.l(app, root)
    assertTrue(w.H(root)); host.T = true; w.H(sub); w.H(root); host.e0 = true; w.H(root)
    // Only the first call reaches the window callback, as onMenuOpened with feature 108. The later
    // calls, made after the host's flags change, send nothing.
    assertEquals(listOf("onMenuOpened 108"), calls)
    val other = A_2(5).apply { h = o.l(app); isOpen = true }; val p = A_2(0).apply { h = root; isOpen = true }
    host.Z = arrayOf(null, other, p); calls.clear()
    w.c(sub, false)
    // Closing the submenu reports panel 0 closed twice and closes only the panel that holds the
    // root menu.
    assertEquals(listOf("onPanelClosed 0", "onPanelClosed 0"), calls)
    assertTrue(!p.isOpen && other.isOpen)
    p.isOpen = true; w.c(root, false)
    // Closing the root menu itself closes that panel again but sends no further callback.
    assertTrue(calls.size == 2 && !p.isOpen)
  }

  @Test fun metadata() {
    val t = listOf(T_2(0, false, "A"), T_2(1, false, "B"), T_2(0, false, "C"))
    val w = TaggedWrapper(Z_2(t, 3, 1))
    assertSame(t[0], w.getItem(0))
    assertTrue(w.getItem(1).r == 3 && w.getItem(2).t)
    // An index past the end of the list throws.
    assertThrows(IndexOutOfBoundsException::class.java) { w.getItem(3) }
    assertSame(t, TaggedWrapper(Z_2(t, 2, 1)).target)
    // A list whose only entry has null as its last argument makes construction throw.
    assertThrows(C0.c_2::class.java) { TaggedWrapper(Z_2(listOf(T_2(0, false, null)), 1, 0)) }
    val inner = I9.e_2(null); val outer = I9.e_2(ra.q_2(mapOf(e_2("Inner") to inner)))
    val scope = ClassScope(mapOf(e_2("TaggedWrapperTest") to outer))
    val r = TaggedWrapper(0, U9.d_2(mapOf(FqName("app.wrapper") to listOf(r_2(PackageScope(scope))))))
    // The test class resolves through the package scope by its simple name, and Inner resolves
    // through the map given to the outer descriptor. A class outside the package resolves to null.
    assertSame(outer, r.resolveClassDescriptor(O9.n_2(javaClass)))
    assertSame(inner, r.resolveClassDescriptor(O9.n_2(Inner::class.java)))
    assertNull(r.resolveClassDescriptor(O9.n_2(String::class.java)))
    val d = Aa.c_2(); val b = TaggedWrapper(0, d)
    // Every chained setter returns the same wrapper, and build returns the wrapped builder, while
    // a negative argument is rejected.
    assertSame(b, b.u().t().p().n().l().j().z().i(1))
    assertSame(d, b.build())
    assertThrows(IllegalArgumentException::class.java) { b.i(-1) }
    val h = TaggedWrapper(T2.i_2(), object : T2.o_2 { override fun h(obj: Any?) = (obj as String).length })
    assertEquals(3, h.h(T2.d_2(T2.d_2.Holder("abc"))))
    val g = P4.g_2(); val l = TaggedWrapper(0, g); l.b()
    // An error recorded on the wrapped object is rethrown by the call.
    g.Q = P4.a_2("q"); assertThrows(P4.a_2::class.java) { l.b() }
    g.O.error = java.io.IOException(); assertThrows(java.io.IOException::class.java) { l.b() }
    // LOAD_FUNCTION looks up a method by class and name.
    assertEquals("trim", LOAD_FUNCTION(String::class.java, "trim")?.name)
  }

  @Test fun state() {
    val s = TaggedWrapper(14); assertSame(W_2.b, s.getState())
    // An update with 1 after 2 leaves 2 in place, and 5 then replaces it.
    val two = c_2(2); s.updateState(two); s.updateState(c_2(1)); assertSame(two, s.getState())
    val five = c_2(5); s.updateState(five); assertSame(five, s.getState())
    val n = TaggedWrapper(0, Pa.D_2(N(0)))
    // Once the final state is set, later updates are ignored.
    val fin = L_2(0); n.updateState(fin); n.updateState(c_2(9)); assertSame(fin, n.getState())
    val bad = TaggedWrapper(0, Pa.D_2(null)); assertNull(bad.getState())
    // With no wrapped value, the state is null and any update throws.
    assertThrows(C0.c_2::class.java) { bad.updateState(two) }
  }
}
