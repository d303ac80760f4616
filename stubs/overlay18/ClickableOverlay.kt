// Stand-in for the React map's overlay with a Kotlin click callback (overlay18): only the members this app calls.
package overlay18

/** An overlay whose optional [onClick] callback consumes the click when set. */
class ClickableOverlay(var onClick: (() -> Unit)? = null)
