package com.solmevio.maps

import android.location.Location
import android.location.LocationListener
import maps.LocationTracker

/**
 * The location listener of a LocationTracker, tagged with a kind number; each location it gets
 * becomes the tracker's last location.
 */
class TrackerLocationListener(@JvmField val kind: Int, @JvmField val tracker: LocationTracker) : LocationListener {
    override fun onLocationChanged(location: Location) {
        tracker.lastLocation = location
    }
}
