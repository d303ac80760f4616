package app.dispatch

import android.view.View
import app.task.*
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.mapbuffer.MapBuffer
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.uimanager.*
import com.swmansion.gesturehandler.core.*
import com.swmansion.rnscreens.*
import expo.modules.adapters.react.permissions.PermissionsService
import expo.modules.av.player.PlayerData
import expo.modules.av.progress.ProgressLooper
import expo.modules.kotlin.*
import expo.modules.updates.codesigning.CertificateChain
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class) class RnGlueDispatchTest {
  @Test fun wrapperCalls() {
    val ctx = ReactApplicationContext(RuntimeEnvironment.getApplication())
    assertSame(DispatchWrapper(0, DefaultReactNativeHost()).createUIManager(ctx), ctx.uiManager!!)
    val node = ScreensShadowNode(5)
    val m = NativeViewHierarchyManager()
    m.views[5] = View(ctx)
    DispatchWrapper(0, node).execute(m)
    assertSame(m.views[5], node.container)
    val s = PermissionsService(7)
    assertEquals(listOf(false, true), listOf(8, 7).map {
      DispatchWrapper(0, s).onRequestPermissionsResult(it, arrayOf("a"), intArrayOf(-1)) })
    assertEquals(false, s.grants["a"])
  }

  // A sample of the forwarding kinds.
  @Test fun forwardingKinds() {
    val ui = UIManagerModule(); val sm = SurfaceMountingManager(); var back = 0
    val bh = object : DefaultHardwareBackBtnHandler { override fun invokeDefaultOnBackPressed() { back++ } }
    val c = c_2(); val d = d_2()
    mapOf(1 to ui, 12 to sm, 13 to bh, 20 to c, 21 to c, 22 to d).forEach { (k, p) -> DispatchRunnable(k, p).run() }
    assertEquals(listOf(listOf(-1), true, 1, 1, 1, true),
      listOf(ui.getUIImplementation().dispatchedBatches, sm.isStopped, back, c.surfaceStops, c.memoryTrims, d.isDestroyed))

    val gh = GestureHandler().apply { state = GestureHandler.STATE_ACTIVE }
    val ins = listOf(true, mapOf(1 to 2), MapBuffer.Entry(1, "v"), Exception("e"), null,
      mapOf("k" to "v").entries.first(), mapOf("a" to 1, "b" to 2), gh, ScreenFragmentWrapper(),
      ScreenFragmentWrapper("push", true), ScreenFragmentWrapper("modal"), 7)
    assertEquals(listOf(true, mapOf("1" to 2), "v", "e", null, "k=v", "a=1&b=2", true, true, true, true, 1.0),
      ins.mapIndexed { i, x -> ConverterSwitch(i + 7).invoke(x) })

    val h = ModuleHolder("A") { Any() }
    val args = mapOf(2 to ProgressLooper(), 10 to CertificateChain(listOf("leaf", "root")),
      18 to NativeViewGestureHandler(), 23 to PlayerData("u", 5), 28 to ExpoBridgeModule(listOf(h)))
    assertEquals(listOf(1, "leaf", GestureHandler.STATE_CANCELLED, mapOf("uri" to "u", "positionMillis" to 5L), listOf("A")),
      args.map { (k, a) -> ProviderSwitch(k, a).invoke() })
    assertSame(ProviderSwitch(29, h).invoke(), ProviderSwitch(29, h).invoke())
  }
}
