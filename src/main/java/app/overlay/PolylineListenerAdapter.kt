package app.overlay

import app.polyline.PolylineClickHandler
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.d_2

/** The overlay click listener of a polyline: hands each click to [handler]. */
class PolylineListenerAdapter(private val handler: PolylineClickHandler) : d_2 {
    override fun z(eventWrapper: Overlay): Boolean = handler.onPolylineClick(eventWrapper)
}
