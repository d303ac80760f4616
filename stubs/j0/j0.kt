// Stand-in for a minified TextView helper (j0): it keeps the view it is built from.
package j0

import android.widget.TextView

class g_2(@JvmField val a: TextView)
