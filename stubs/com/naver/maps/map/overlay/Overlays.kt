// Stand-in for the Naver map SDK's overlays (com.naver.maps.map.overlay): only the members this app calls.
package com.naver.maps.map.overlay

/** The overlay click listener; it returns true when the click is consumed. */
interface d_2 {
    fun z(eventWrapper: Overlay): Boolean
}

/** An overlay image made from an Android resource id. */
class f_2(@JvmField val resourceId: Int)

/** The base of all overlays: it holds the click listener and hands it the clicks. */
abstract class Overlay {
    var onClickListener: d_2? = null
        private set

    fun k(listener: d_2?) {
        onClickListener = listener
    }

    /** A click on the map reaches the listener; without one it is not consumed. */
    fun performClick(): Boolean = onClickListener?.z(this) ?: false
}

class ArrowheadPathOverlay : Overlay() {
    var d: List<Any> = emptyList()
}

class CircleOverlay : Overlay()

class GroundOverlay : Overlay() {
    private var image: f_2 = e

    fun setImage(image: f_2) {
        this.image = image
    }

    fun getImage(): f_2 = image

    companion object {
        /** The default image, a transparent one. */
        @JvmField
        val e = f_2(android.R.color.transparent)
    }
}

class Marker : Overlay()

class MultipartPathOverlay : Overlay() {
    var e: List<Any> = emptyList()
    var d: List<Any> = emptyList()
}

class PathOverlay : Overlay() {
    var d: List<Any> = emptyList()
}

class PolygonOverlay : Overlay() {
    var e: List<Any> = emptyList()
    var d: List<Any> = emptyList()
}

class PolylineOverlay : Overlay() {
    var d: List<Any> = emptyList()
}
