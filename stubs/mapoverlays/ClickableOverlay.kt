// Stand-in for the React map's overlay with a Kotlin click callback (mapoverlays): only the members this app calls.
package mapoverlays

/** An overlay whose optional [onClick] callback consumes the click when set. */
class ClickableOverlay(var onClick: (() -> Unit)? = null)
