package app.polyline

import com.naver.maps.map.overlay.Overlay

/** Receives the clicks on a PolylineOverlay; true when it consumed the click. */
fun interface PolylineClickHandler {
    fun onPolylineClick(overlay: Overlay): Boolean
}
