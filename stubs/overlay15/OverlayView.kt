// Stand-in for the React map's circle overlay view (overlay15): only the members this app calls.
package overlay15

import android.content.Context
import android.view.View

/** The React view of a circle overlay; its id is the React tag its click events go to. */
class OverlayView(val reactContext: Context) : View(reactContext), app.circle.CircleClickHandler
