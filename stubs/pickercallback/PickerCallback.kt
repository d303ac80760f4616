// Stand-in for the image picker's callback (pickercallback): only the members this app calls.
package pickercallback

import android.app.Activity

/** Knows the activity a picked image is delivered to. */
class PickerCallback(val activity: Activity)
