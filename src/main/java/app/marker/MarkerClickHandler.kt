package app.marker

/**
 * The map view that receives the clicks on a [com.naver.maps.map.overlay.Marker]; the overlay's click
 * listener reports each click to it as an overlay click event.
 */
interface MarkerClickHandler
