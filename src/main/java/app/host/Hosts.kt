package app.host

import android.content.Context

/** The view side of a screen, giving the Context its resources come from. */
class ViewHost(val context: Context)

/** The fragment side of a screen, giving the Context its resources come from. */
class FragmentHost(val context: Context)
