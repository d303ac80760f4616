package expo.modules.location

import expo.modules.kotlin.Promise

/** Settles location promises when a location task does not deliver. */
class LocationHelpers {
  companion object {
    /** The location request was canceled. */
    fun rejectCanceled(promise: Promise) {
      promise.reject("E_LOCATION_CANCELED", "Location request has been canceled", null)
    }

    /** The location request failed with e. */
    fun rejectFailed(promise: Promise, e: Exception) {
      promise.reject("E_LOCATION_UNAVAILABLE", "Location request failed: ${e.message}", e)
    }
  }
}
