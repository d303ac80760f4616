// Stand-in for the React map's path overlay view (overlay20): only the members this app calls.
package overlay20

import android.content.Context
import android.view.View

/** The React view of a path overlay; its id is the React tag its click events go to. */
class OverlayView(val reactContext: Context) : View(reactContext), app.path.PathClickHandler
