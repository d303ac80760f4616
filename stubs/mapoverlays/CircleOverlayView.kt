// Stand-in for the React map's circle overlay view (mapoverlays): only the members this app calls.
package mapoverlays

import android.content.Context
import android.view.View

/** The React view of a circle overlay; its id is the React tag its click events go to. */
class CircleOverlayView(val reactContext: Context) : View(reactContext), app.circle.CircleClickHandler
