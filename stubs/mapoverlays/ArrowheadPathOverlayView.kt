// Stand-in for the React map's arrowhead-path overlay view (mapoverlays): only the members this app calls.
package mapoverlays

import android.content.Context
import android.view.View

/** The React view of an arrowhead-path overlay; its id is the React tag its click events go to. */
class ArrowheadPathOverlayView(val reactContext: Context) : View(reactContext), app.arrowhead.ArrowheadClickHandler
