/*
 * Drives the map overlay kinds of ProviderSwitch end to end. Each built overlay, when clicked,
 * should dispatch an OverlayClickEvent through the React context's UI manager for the view that
 * built it. Further cases cover a polyline that reports clicks to a handler, click wrappers with
 * no dispatcher or a cleared callback, and the map-ready converter.
 */
package app.dispatch

import android.view.View
import app.polyline.PolylineClickHandler
import app.task.DispatchRunnable
import app.task.DispatchWrapper
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UIManager
import com.mjstudio.reactnativenavermap.mapview.RNCNaverMapViewManager
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.*
import com.solmevio.maps.ActionHolder
import mapevents.OverlayClickEvent
import mapoverlays.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class MapOverlayClickTest {
    @Test
    fun overlayClicksReachTheirViews() {
        val ctx = ReactApplicationContext(getApplication()).apply { surfaceId = 4 }
        ctx.uiManager = UIManager(ctx)
        // mapOf keeps insertion order, so the index in forEachIndexed lines each view up with its
        // overlay class in types.
        val views = mapOf(6 to ArrowheadPathOverlayView(ctx), 7 to CircleOverlayView(ctx),
            9 to GroundOverlayView(ctx), 11 to MarkerOverlayView(ctx), 14 to MultipartPathOverlayView(ctx),
            16 to PathOverlayView(ctx), 17 to PolygonOverlayView(ctx))
        val types = listOf(ArrowheadPathOverlay::class, CircleOverlay::class, GroundOverlay::class, Marker::class,
            MultipartPathOverlay::class, PathOverlay::class, PolygonOverlay::class)
        // Each view's id becomes its kind plus 100, so an event's viewId points back at the view
        // that made the overlay; for example, kind 9 gives 109.
        views.entries.forEachIndexed { i, (kind, view) ->
            view.id = kind + 100
            val o = ProviderSwitch(kind, view).invoke() as Overlay
            assertEquals(types[i], o::class)
            assertTrue(o.performClick())
            val e = ctx.uiManager!!.eventDispatcher.events.last() as OverlayClickEvent
            assertEquals(listOf(4, kind + 100, 2), listOf(e.surfaceId, e.viewId, e.kind))
        }
        // One event per click: seven clicks, seven events.
        assertEquals(7, ctx.uiManager!!.eventDispatcher.events.size)
        val g = ProviderSwitch(9, views[9]).invoke() as GroundOverlay
        assertSame(GroundOverlay.e, g.getImage())
        val mp = ProviderSwitch(14, views[14]).invoke() as MultipartPathOverlay
        val pg = ProviderSwitch(17, views[17]).invoke() as PolygonOverlay
        val lists = listOf((ProviderSwitch(6, views[6]).invoke() as ArrowheadPathOverlay).d, mp.d, mp.e,
            (ProviderSwitch(16, views[16]).invoke() as PathOverlay).d, pg.d, pg.e)
        lists.forEach { assertTrue(it.isEmpty()) }

        var clicked: Overlay? = null
        // The handler returns false, and performClick is expected to pass that result through.
        val line = ProviderSwitch(19, PolylineClickHandler { clicked = it; false }).invoke() as PolylineOverlay
        assertFalse(line.performClick())
        assertSame(line, clicked)
        assertTrue(line.d.isEmpty())
    }

    @Test
    fun clickWithoutDispatcherOrCallback() {
        val plain = CircleOverlayView(getApplication()).apply { id = 3 }
        // This view has a plain application context, not a React one, yet the click still counts
        // as handled.
        assertTrue(DispatchWrapper(15, plain).z(Marker()))
        var runs = 0
        val c = ClickableOverlay { runs++ }
        assertTrue(DispatchWrapper(18, c).z(Marker()))
        assertEquals(1, runs)
        // Once the callback is cleared, kind 18 reports the click as unhandled.
        c.onClick = null
        assertFalse(DispatchWrapper(18, c).z(Marker()))
    }

    @Test
    fun mapReadyAndRunnable() {
        val map = NaverMap()
        ConverterSwitch(6).invoke(map)
        // Kind 6 is expected to store the map on the view manager class, not on an instance.
        assertSame(map, RNCNaverMapViewManager.readyMap)
        var runs = 0
        DispatchRunnable(26, ActionHolder { runs++ }).run()
        assertEquals(1, runs)
    }
}
