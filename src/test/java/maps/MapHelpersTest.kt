/*
 * Tests map helpers: every MarkerIcons field names a distinct drawable in the app's resources, and
 * LocationTracker.stop unregisters its listener only when it has an activity and is tracking.
 * MapListenerAdapter runs its block once per call, and Exchange.getInstance keeps handing back one
 * shared object.
 */
package maps

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.solmevio.maps.Exchange
import com.naver.maps.map.overlay.f_2
import location.LocationClients
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import tracking.TrackingCallback

@RunWith(RobolectricTestRunner::class)
class MapHelpersTest {
    @Test
    fun markerIconsAreAppDrawables() {
        val res = getApplication().resources
        val icons = MarkerIcons::class.java.fields.map { (it.get(null) as f_2).resourceId }
        // The icon ids are 11 distinct values, each of which must load as a drawable.
        assertEquals(11, icons.toSet().size)
        icons.forEach {
            assertEquals("drawable", res.getResourceTypeName(it))
            assertNotNull(res.getDrawable(it, null))
        }
    }

    @Test
    fun stopRemovesListenerWhileActivityLives() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val listeners = LocationClients.get(activity.applicationContext).listeners
        val t = LocationTracker(activity)
        listeners.add(t.locationListener)
        // With tracking still false, stop leaves the registered listener in place.
        t.stop()
        assertTrue(t.locationListener in listeners)
        t.tracking = true
        t.callback = object : TrackingCallback {}
        // While tracking, stop removes the listener, clears tracking and drops the callback.
        t.stop()
        assertFalse(t.locationListener in listeners)
        assertFalse(t.tracking)
        assertNull(t.callback)

        val gone = LocationTracker(null)
        gone.tracking = true
        gone.callback = object : TrackingCallback {}
        // Without an activity, stop only drops the callback; tracking stays true.
        gone.stop()
        assertTrue(gone.tracking)
        assertNull(gone.callback)
    }

    @Test
    fun listenerAdapterAndSharedInstance() {
        var runs = 0
        MapListenerAdapter { runs++ }.a()
        assertEquals(1, runs)
        val o = Exchange.getInstance()
        assertSame(o, Exchange.getInstance())
        assertSame(Looper.myLooper(), (o.b as Handler).looper)
        o.a = true
        (o.e as Runnable).run()
        assertFalse(o.a)
    }
}
