// Stand-in for the React map's ground overlay view (mapoverlays): only the members this app calls.
package mapoverlays

import android.content.Context
import android.view.View

/** The React view of a ground overlay; its id is the React tag its click events go to. */
class GroundOverlayView(val reactContext: Context) : View(reactContext), app.ground.GroundClickHandler
