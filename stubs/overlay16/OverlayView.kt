// Stand-in for the React map's ground overlay view (overlay16): only the members this app calls.
package overlay16

import android.content.Context
import android.view.View

/** The React view of a ground overlay; its id is the React tag its click events go to. */
class OverlayView(val reactContext: Context) : View(reactContext), app.ground.GroundClickHandler
