// Stand-in for the React map's multipart-path overlay view (overlay19): only the members this app calls.
package overlay19

import android.content.Context
import android.view.View

/** The React view of a multipart-path overlay; its id is the React tag its click events go to. */
class OverlayView(val reactContext: Context) : View(reactContext), app.multipart.MultipartClickHandler
