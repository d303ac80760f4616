// Stand-in for the activity-result types (activityresult): only the members this app calls.
package activityresult

import android.content.Intent

/** The outcome of an activity launch: its result code and result Intent. */
class ActivityResultData(val resultCode: Int, val data: Intent?)

interface ResultCallback {
    fun onActivityResult(activityResult: Any?)
}
