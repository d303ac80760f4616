/*
 * Pins what DispatchWrapper, DispatchRunnable, ConverterSwitch and ProviderSwitch do for the
 * React, gesture, screens and Expo kinds, each on a small test double. Each check either counts a
 * side effect on the passed object or compares the returned value. A kind that is renumbered or
 * wired to another call therefore fails here.
 */
package app.dispatch

import android.view.View
import app.task.*
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.mapbuffer.MapBuffer
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.modules.core.*
import com.facebook.react.modules.debug.*
import com.facebook.react.packagerconnection.ReconnectingWebSocket
import com.facebook.react.runtime.*
import com.facebook.react.views.scroll.MaintainVisibleScrollPositionHelper
import com.facebook.react.uimanager.*
import com.swmansion.gesturehandler.core.*
import com.swmansion.rnscreens.*
import expo.modules.adapters.react.permissions.PermissionsService
import android.app.Activity
import android.media.AudioManager
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import expo.modules.av.AVModule
import expo.modules.av.player.PlayerData
import expo.modules.easclient.EASClientID
import expo.modules.keepawake.KeepAwakeModule
import expo.modules.kotlin.sharedobjects.SharedRefTypeConverter
import expo.modules.manifests.core.Manifest
import org.json.JSONObject
import expo.modules.av.progress.ProgressLooper
import expo.modules.kotlin.*
import expo.modules.updates.codesigning.CertificateChain
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class) class ReactForwardingKindsTest {
  @Test fun wrapperCalls() {
    val ctx = ReactApplicationContext(RuntimeEnvironment.getApplication())
    // Kind 0 on the host is expected to reuse the context's own UI manager rather than build
    // another.
    assertSame(DispatchWrapper(0, DefaultReactNativeHost()).createUIManager(ctx), ctx.uiManager!!)
    val node = ScreensShadowNode(5)
    val m = NativeViewHierarchyManager()
    m.views[5] = View(ctx)
    // The node's tag 5 must match the key in m.views for the container to be found.
    DispatchWrapper(0, node).execute(m)
    assertSame(m.views[5], node.container)
    val s = PermissionsService(7)
    // Only the request code 7 given to the service is accepted, and the -1 grant result is
    // recorded as false for "a".
    assertEquals(listOf(false, true), listOf(8, 7).map {
      DispatchWrapper(0, s).onRequestPermissionsResult(it, arrayOf("a"), intArrayOf(-1)) })
    assertEquals(false, s.grants["a"])
  }

  // The forwarding kinds.
  @Test fun forwardingKinds() {
    val ui = UIManagerModule(); val sm = SurfaceMountingManager(); var back = 0
    val bh = object : DefaultHardwareBackBtnHandler { override fun invokeDefaultOnBackPressed() { back++ } }
    val c = c_2(); val d = d_2()
    // c serves both kinds 20 and 21, so it takes one surface stop and one memory trim.
    mapOf(1 to ui, 12 to sm, 13 to bh, 20 to c, 21 to c, 22 to d).forEach { (k, p) -> DispatchRunnable(k, p).run() }
    assertEquals(listOf(listOf(-1), true, 1, 1, 1, true),
      listOf(ui.getUIImplementation().dispatchedBatches, sm.isStopped, back, c.surfaceStops, c.memoryTrims, d.isDestroyed))

    val gh = GestureHandler().apply { state = GestureHandler.STATE_ACTIVE }
    val ins = listOf(true, mapOf(1 to 2), MapBuffer.Entry(1, "v"), Exception("e"), null,
      mapOf("k" to "v").entries.first(), mapOf("a" to 1, "b" to 2), gh, ScreenFragmentWrapper(),
      ScreenFragmentWrapper("push", true), ScreenFragmentWrapper("modal"), 7)
    // ins[i] goes to kind i + 7. For example, the map entry at index 5 meets kind 12 and gives
    // "k=v", and the two-entry map at index 6 meets kind 13 and gives "a=1&b=2".
    assertEquals(listOf(true, mapOf("1" to 2), "v", "e", null, "k=v", "a=1&b=2", true, true, true, true, 1.0),
      ins.mapIndexed { i, x -> ConverterSwitch(i + 7).invoke(x) })

    val h = ModuleHolder("A") { Any() }
    val args = mapOf(2 to ProgressLooper(), 10 to CertificateChain(listOf("leaf", "root")),
      18 to NativeViewGestureHandler(), 23 to PlayerData("u", 5), 28 to ExpoBridgeModule(listOf(h)))
    // Kind 10 gives the first certificate in the chain, and kind 23 reports positionMillis as a
    // Long, hence 5L.
    assertEquals(listOf(1, "leaf", GestureHandler.STATE_CANCELLED, mapOf("uri" to "u", "positionMillis" to 5L), listOf("A")),
      args.map { (k, a) -> ProviderSwitch(k, a).invoke() })
    // Kind 29 caches: two invokes on one holder return the same object.
    assertSame(ProviderSwitch(29, h).invoke(), ProviderSwitch(29, h).invoke())

    val rc = ReactChoreographer(); val dm = DevMenuModule(); val ds = DevSettingsModule()
    val ws = ReconnectingWebSocket(); val ri = ReactInstance(); val rs = ReactSurfaceImpl("main")
    val sh = MaintainVisibleScrollPositionHelper()
    mapOf(14 to rc, 15 to dm, 16 to ds, 17 to ws, 18 to ri, 19 to rs, 23 to sh).forEach { (k, p) -> DispatchRunnable(k, p).run() }
    assertEquals(listOf(true, 1, 1, 1, true, true, 1), listOf(rc.frameCallbackPosted, dm.shownCount,
      ds.reloadCount, ws.reconnectAttempts, ri.isDestroyed, rs.isRunning, sh.anchorUpdates))

    val app = RuntimeEnvironment.getApplication()
    // The keep-screen-on flag is set first so that kind 27 can read it back as true.
    val act = Robolectric.buildActivity(Activity::class.java).get().apply { window.addFlags(FLAG_KEEP_SCREEN_ON) }
    assertEquals(listOf("String", "m1", app.getSystemService(AudioManager::class.java), true),
      listOf(4 to SharedRefTypeConverter(String::class.java), 5 to Manifest(JSONObject("{\"id\":\"m1\"}")),
        22 to AVModule(app), 27 to KeepAwakeModule(act)).map { (k, a) -> ProviderSwitch(k, a).invoke() })
    // Two separate EASClientID objects on one app must yield equal ids, so the id does not depend
    // on the instance.
    assertEquals(ProviderSwitch(26, EASClientID(app)).invoke(), ProviderSwitch(26, EASClientID(app)).invoke())
  }
}
