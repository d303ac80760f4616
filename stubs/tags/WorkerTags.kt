// Stand-in for the constraint-tracking worker's log tag (tags).
package tags

object WorkerTags {
    const val TAG = "ConstraintTrackingWorker"
}
