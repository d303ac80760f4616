// Stand-in for the React Native Naver map view manager (com.mjstudio.reactnativenavermap.mapview): only the members this app calls.
package com.mjstudio.reactnativenavermap.mapview

import com.naver.maps.map.NaverMap

class RNCNaverMapViewManager {
    companion object {
        /** The map most recently handed to [N]. */
        @JvmStatic
        @Volatile
        var readyMap: NaverMap? = null
            private set

        /** The map-ready callback: keeps [map] as the manager's ready map. */
        @JvmStatic
        fun N(map: NaverMap?) {
            readyMap = map
        }
    }
}
