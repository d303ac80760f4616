package app.multipart

/**
 * The map view that receives the clicks on a [com.naver.maps.map.overlay.MultipartPathOverlay]; the overlay's click
 * listener reports each click to it as an overlay click event.
 */
interface MultipartClickHandler
