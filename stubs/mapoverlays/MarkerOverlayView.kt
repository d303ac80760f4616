// Stand-in for the React map's marker overlay view (mapoverlays): only the members this app calls.
package mapoverlays

import android.content.Context
import android.view.View

/** The React view of a marker overlay; its id is the React tag its click events go to. */
class MarkerOverlayView(val reactContext: Context) : View(reactContext), app.marker.MarkerClickHandler
