// Stand-in for AppCompat's delegate and its menu panels (j): only the members this app uses.
package j

import android.view.Menu
import android.view.Window

/** The state of one menu panel: a is its feature id, h its menu. */
class A_2(@JvmField val a: Int) {
    @JvmField
    var h: o.l? = null

    @JvmField
    var isOpen: Boolean = false
}

/** The window host that owns the menu panels. */
class B_2(@JvmField val z: Window) {
    @JvmField
    var Z: Array<A_2?>? = null

    /** Whether onMenuOpened may be reported at all. */
    @JvmField
    var T: Boolean = false

    /** Suppresses the onMenuOpened report while set. */
    @JvmField
    var e0: Boolean = false

    /** Tells the window callback that the panel's menu (or the given one) closed. */
    fun s(featureId: Int, panel: A_2, menu: Menu?) {
        val closed = menu ?: panel.h ?: return
        z.callback?.onPanelClosed(featureId, closed)
    }

    /** Closes an open panel; with doCallback the window callback hears of it first. */
    fun u(panel: A_2, doCallback: Boolean) {
        if (!panel.isOpen) return
        if (doCallback) s(panel.a, panel, null)
        panel.isOpen = false
    }
}
