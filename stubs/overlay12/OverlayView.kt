// Stand-in for the React map's arrowhead-path overlay view (overlay12): only the members this app calls.
package overlay12

import android.content.Context
import android.view.View

/** The React view of a arrowhead-path overlay; its id is the React tag its click events go to. */
class OverlayView(val reactContext: Context) : View(reactContext), app.arrowhead.ArrowheadClickHandler
