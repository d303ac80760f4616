// Stand-in for the React map's overlay click event (mapevents): only the members this app calls.
package mapevents

/** Reported to JS when a map overlay is clicked. */
class OverlayClickEvent(val surfaceId: Int, val viewId: Int, val kind: Int)
