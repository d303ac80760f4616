// Stand-in for AppCompat's menu builder and presenter callback (o): only the members this app uses.
package o

import android.content.Context
import com.android.internal.view.menu.MenuBuilder

/** A menu; a submenu is made with its parent menu, and k() is the root menu. */
open class l(context: Context, private val parentMenu: l? = null) : MenuBuilder(context) {
    fun k(): l = parentMenu?.k() ?: this
}

/** Menu presenter callback: a menu closed, or a submenu opened. */
interface w_2 {
    fun c(menu: l, allMenusAreClosing: Boolean)
    fun H(menu: l): Boolean
}
