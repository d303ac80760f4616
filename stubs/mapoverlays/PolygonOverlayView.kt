// Stand-in for the React map's polygon overlay view (mapoverlays): only the members this app calls.
package mapoverlays

import android.content.Context
import android.view.View

/** The React view of a polygon overlay; its id is the React tag its click events go to. */
class PolygonOverlayView(val reactContext: Context) : View(reactContext), app.polygon.PolygonClickHandler
