/*
 * Checks the parcels sent for a location-update request. A client whose features list
 * location_updates_with_callback at version 1 sends transaction 88 with a StatusCallbackBinder.
 * Version 0 or no features falls back to transaction 59 with a ResultCallbackBinder. Either
 * callback holds the caller's CompletionSource. A second test covers result delivery, the zoom
 * control and how the location listener rejects a promise.
 */
package app.holder

import android.app.PendingIntent
import android.content.Intent
import android.os.Parcel
import app.wrapper.TaggedWrapper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.naver.maps.map.widget.ZoomControlView
import expo.modules.kotlin.Promise
import features.ApiFeature
import location.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import tasks.CompletionSource

@RunWith(RobolectricTestRunner::class)
class LocationUpdatesTest {
    @Test
    fun updatesGoOutByFeatureVersion() {
        val pi = PendingIntent.getBroadcast(getApplication(), 0, Intent("loc"), PendingIntent.FLAG_IMMUTABLE)
        val src = CompletionSource()
        fun send(vararg f: ApiFeature): Pair<Int, Parcel> {
            val service = LocationManagerService()
            TaggedHolder(0, pi, LocationRequest()).accept(LocationClient(arrayOf(*f), service), src)
            // Each send gets a new service, so single() sees only this request, and rewinding to
            // position 0 lets the test read the parcel from its start.
            return service.transactions.single().also { it.second.setDataPosition(0) }
        }
        val (code, p) = send(ApiFeature("other", 1), ApiFeature("location_updates_with_callback", 1))
        assertEquals(88, code)
        assertEquals(listOf(1, 3), listOf(p.readInt(), p.readInt()))
        // The elvis reads a second binder only when the first is null, so this requires two null
        // binders in a row.
        assertNull(p.readStrongBinder() ?: p.readStrongBinder())
        assertEquals(pi, PendingIntent.readPendingIntentOrNullFromParcel(p))
        p.readString()
        p.readInt()
        assertSame(src, (p.readStrongBinder() as StatusCallbackBinder).completion)

        // Reads must follow the writer's field order exactly; a field added or moved shifts every
        // later read.
        for (old in listOf(send(ApiFeature("location_updates_with_callback", 0)), send())) {
            assertEquals(59, old.first)
            val q = old.second
            repeat(4) { q.readInt() }
            q.createBooleanArray()
            q.readLong()
            q.readStrongBinder()
            q.readStrongBinder()
            PendingIntent.readPendingIntentOrNullFromParcel(q)
            assertSame(src, (q.readStrongBinder() as ResultCallbackBinder).completion)
            assertEquals("PendingIntent@" + pi.hashCode(), q.readString())
        }
    }

    @Test
    fun resultsZoomAndPromises() {
        val result = LocationResult(emptyList())
        var got: LocationResult? = null
        TaggedWrapper(0, result).m(object : S5.g_2 { override fun onLocationResult(result: LocationResult) { got = result } })
        assertSame(result, got)
        val zoom = ZoomControlView(getApplication()).apply { w = 5 }
        TaggedWrapper(0, zoom).g()
        assertEquals(0, zoom.w)

        val codes = mutableListOf<Any?>()
        val promise = object : Promise {
            override fun resolve(value: Any?) {}
            override fun reject(code: String, message: String?, cause: Throwable?) { codes.addAll(listOf(code, cause)) }
        }
        val err = Exception("off")
        // A cancel rejects with a null cause, while a failure passes its exception as the cause.
        expo.modules.location.PromiseRejectingListener(promise).run { onCanceled(); onFailure(err) }
        assertEquals(listOf("E_LOCATION_CANCELED", null, "E_LOCATION_UNAVAILABLE", err), codes)
    }
}
