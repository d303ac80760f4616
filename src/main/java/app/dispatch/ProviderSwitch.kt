/*
 * Supplies a value on demand from a kind and an argument captured at construction, re-running the
 * chosen branch on every call. Branches that build objects, such as the React host, the
 * launch-screen view, ResourceLoader and the map overlays, therefore return a new instance each
 * time. Most overlay branches follow one sequence: create the overlay, set its d and sometimes e
 * fields to an empty list, register the captured click handler through k, and return it. The
 * remaining branches cast the argument and forward it to a static helper on its own type. A wrong
 * argument type throws ClassCastException.
 */
package app.dispatch

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Q_2
import androidx.lifecycle.c0_2
import app.arrowhead.ArrowheadClickHandler
import app.circle.CircleClickHandler
import app.ground.GroundClickHandler
import app.holder.ActivityWrapper
import app.host.FragmentHost
import app.host.ViewHost
import app.marker.MarkerClickHandler
import app.multipart.MultipartClickHandler
import app.overlay.PolylineListenerAdapter
import app.path.PathClickHandler
import app.polygon.PolygonClickHandler
import app.polyline.PolylineClickHandler
import app.provider.getResourcesProvider
import app.resource.ResourceLoader
import app.task.DispatchWrapper
import com.facebook.react.PackageList
import com.naver.maps.map.overlay.ArrowheadPathOverlay
import com.naver.maps.map.overlay.CircleOverlay
import com.naver.maps.map.overlay.GroundOverlay
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.MultipartPathOverlay
import com.naver.maps.map.overlay.PathOverlay
import com.naver.maps.map.overlay.PolygonOverlay
import com.naver.maps.map.overlay.PolylineOverlay
import com.evnelio.messenger.dev.MainApplication
import com.evnelio.messenger.dev.R
import com.swmansion.gesturehandler.core.GestureHandlerOrchestrator
import com.swmansion.gesturehandler.core.NativeViewGestureHandler
import expo.modules.ExpoReactHostFactory
import expo.modules.av.AVModule
import expo.modules.av.player.PlayerData
import expo.modules.av.progress.ProgressLooper
import expo.modules.clipboard.ClipboardImageKt
import expo.modules.clipboard.ClipboardModule
import expo.modules.easclient.EASClientID
import expo.modules.keepawake.KeepAwakeModule
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.sharedobjects.SharedRefTypeConverter
import expo.modules.manifests.core.Manifest
import expo.modules.notifications.service.ExpoFirebaseMessagingService
import expo.modules.updates.codesigning.CertificateChain
import java.io.BufferedOutputStream
import java.util.Collections

// Computes a value on demand; kind selects which body runs on arg.
class ProviderSwitch(val kind: Int, val arg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val application = arg as MainApplication
                // Builds the host from the application context and the package list that
                // PackageList produces for this application.
                ExpoReactHostFactory.getDefaultReactHost(
                    application.applicationContext,
                    PackageList(application).packages
                )
            }
            // Returns the captured argument unchanged, so this provider just hands back a fixed
            // value.
            1 -> arg
            2 -> ProgressLooper.a(arg as ProgressLooper)
            3 -> {
                val wrapper = arg as ActivityWrapper
                // Inflating with a null root leaves the view unattached and ignores the layout
                // params of the XML root. The cast fails if launch_screen's root is not a
                // ViewGroup.
                View.inflate(wrapper.activity, R.layout.launch_screen, null) as ViewGroup
            }
            4 -> SharedRefTypeConverter.a(arg as SharedRefTypeConverter)
            5 -> Manifest.a(arg as Manifest)
            6 -> {
                val arrowheadclickhandler = arg as ArrowheadClickHandler
                val overlay = ArrowheadPathOverlay()
                // Collections.emptyList() is a shared immutable list, so d starts empty and cannot
                // be added to in place.
                overlay.d = Collections.emptyList()
                // The overlay branches pass a different code to DispatchWrapper (12, 15, 16, 17,
                // 19, 20 and 21), each paired with that overlay's handler type.
                overlay.k(DispatchWrapper(12, arrowheadclickhandler))
                overlay
            }
            7 -> {
                val circleclickhandler = arg as CircleClickHandler
                val overlay = CircleOverlay()
                overlay.k(DispatchWrapper(15, circleclickhandler))
                overlay
            }
            8 -> ExpoFirebaseMessagingService.b(arg as ExpoFirebaseMessagingService)
            9 -> {
                val groundclickhandler = arg as GroundClickHandler
                val overlay = GroundOverlay()
                // The image is set to the static GroundOverlay.e before the listener is attached.
                overlay.setImage(GroundOverlay.e)
                overlay.k(DispatchWrapper(16, groundclickhandler))
                overlay
            }
            10 -> CertificateChain.a(arg as CertificateChain)
            11 -> {
                val markerclickhandler = arg as MarkerClickHandler
                val marker = Marker()
                marker.k(DispatchWrapper(17, markerclickhandler))
                marker
            }
            // initialize() runs inside apply, so the caller always receives a loader that has
            // already been initialized.
            12 -> ResourceLoader((arg as ViewHost).context.resources.getResourcesProvider())
                .apply { initialize() }
            // This is the same as kind 12, except the resources come from a FragmentHost instead
            // of a ViewHost.
            13 -> ResourceLoader((arg as FragmentHost).context.resources.getResourcesProvider())
                .apply { initialize() }
            14 -> {
                val multipartclickhandler = arg as MultipartClickHandler
                val overlay = MultipartPathOverlay()
                // Both lists, e and d, start as the same immutable empty list.
                overlay.e = Collections.emptyList()
                overlay.d = Collections.emptyList()
                overlay.k(DispatchWrapper(19, multipartclickhandler))
                overlay
            }
            15 -> Q_2.e(arg as c0_2)
            16 -> {
                val pathclickhandler = arg as PathClickHandler
                val overlay = PathOverlay()
                overlay.d = Collections.emptyList()
                overlay.k(DispatchWrapper(20, pathclickhandler))
                overlay
            }
            17 -> {
                val polygonclickhandler = arg as PolygonClickHandler
                val overlay = PolygonOverlay()
                overlay.e = Collections.emptyList()
                overlay.d = Collections.emptyList()
                overlay.k(DispatchWrapper(21, polygonclickhandler))
                overlay
            }
            18 -> GestureHandlerOrchestrator.a(arg as NativeViewGestureHandler)
            19 -> {
                val polylineclickhandler = arg as PolylineClickHandler
                val overlay = PolylineOverlay()
                overlay.d = Collections.emptyList()
                // Polylines are the only overlay here whose handler is wrapped in
                // PolylineListenerAdapter rather than DispatchWrapper.
                overlay.k(PolylineListenerAdapter(polylineclickhandler))
                overlay
            }
            // Each call creates a new iterator that starts at the first element of the array.
            20 -> (arg as Array<*>).iterator()
            // As with kind 20, every call restarts iteration from the beginning of the Iterable.
            21 -> (arg as Iterable<*>).iterator()
            22 -> AVModule.b(arg as AVModule)
            23 -> PlayerData.b(arg as PlayerData)
            // Unlike its neighbours, this branch passes a stream rather than a module to its
            // helper.
            24 -> ClipboardImageKt.c(arg as BufferedOutputStream)
            25 -> ClipboardModule.b(arg as ClipboardModule)
            26 -> EASClientID.a(arg as EASClientID)
            27 -> KeepAwakeModule.b(arg as KeepAwakeModule)
            28 -> ExpoBridgeModule.a(arg as ExpoBridgeModule)
            else -> ModuleHolder.a(arg as ModuleHolder)
        }
    }
}
