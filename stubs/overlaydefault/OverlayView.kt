// Stand-in for the React map's polygon overlay view (overlaydefault): only the members this app calls.
package overlaydefault

import android.content.Context
import android.view.View

/** The React view of a polygon overlay; its id is the React tag its click events go to. */
class OverlayView(val reactContext: Context) : View(reactContext), app.polygon.PolygonClickHandler
