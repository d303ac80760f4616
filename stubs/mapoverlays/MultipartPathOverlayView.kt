// Stand-in for the React map's multipart-path overlay view (mapoverlays): only the members this app calls.
package mapoverlays

import android.content.Context
import android.view.View

/** The React view of a multipart-path overlay; its id is the React tag its click events go to. */
class MultipartPathOverlayView(val reactContext: Context) : View(reactContext), app.multipart.MultipartClickHandler
