// Stand-in for WorkManager's constraint tracking and the map's location tracking callback (tracking): only the members this app calls.
package tracking

import runtime.ConstraintTrackers
import runtime.WorkSpec

/** The callback that receives location-tracking results. */
interface TrackingCallback

/** Evaluates a work spec's constraints against the system trackers. */
class ConstraintsTracker(private val trackers: ConstraintTrackers) {
    fun areAllConstraintsMet(workSpec: WorkSpec): Boolean = workSpec.constraints.all { trackers.isMet(it) }
}
