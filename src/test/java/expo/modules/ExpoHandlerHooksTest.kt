/*
 * Checks how the Expo React host and the activity delegate wrapper route calls to a registered
 * handler. H implements both handler interfaces, records the arguments it receives and returns
 * fixed values or its current root, so each dispatch can be matched to the handler method it
 * reached. HostHandlerCall, ActivityHandlerCall and DelegateWrapperInitializer are chosen by
 * index, and the asserted results show which method each index reaches.
 */
package expo.modules

import android.app.Activity
import android.widget.FrameLayout
import app.dispatch.ProviderSwitch
import app.reactnative.packages.ModulePackage
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.runtime.ReactHostImpl
import expo.modules.core.interfaces.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class) class ExpoHandlerHooksTest {
  class H : ReactNativeHostHandler, ReactActivityHandler {
    val calls = mutableListOf<Any?>()
    var root: FrameLayout? = null
    override fun onWillCreateReactInstance(useDeveloperSupport: Boolean) { calls += useDeveloperSupport }
    override fun getJSBundleFile(useDeveloperSupport: Boolean) = "x.js"
    override fun onDidCreateReactActivity(activity: Activity, delegate: ReactActivityDelegate) { calls += delegate }
    override fun createReactRootViewContainer(activity: Activity) = root
    override fun onBackPressed() = true
  }

  @Test fun hostAndHandlers() {
    val app = RuntimeEnvironment.getApplication()
    val host = ProviderSwitch(0, app).invoke() as ReactHostImpl
    // Four ModulePackage kinds 0 to 3 come first, then the Expo modules package, matched by class
    // name.
    assertEquals(listOf(0, 1, 2, 3, "ExpoModulesPackage"),
      host.packages.map { (it as? ModulePackage)?.kind ?: it.javaClass.simpleName })
    val d = ExpoReactHostFactory.ExpoReactHostDelegate(app, emptyList())
    val h = H()
    HostHandlerCall(d, 0).invoke(h)
    assertEquals("x.js", HostHandlerCall(d, 1).invoke(h))
    val act = Robolectric.buildActivity(Activity::class.java).get()
    val inner = ReactActivityDelegate(act, "main")
    val w = ReactActivityDelegateWrapper(act, true, inner)
    ActivityHandlerCall(w, 0).invoke(h)
    // The host's developer-support flag is recorded first, then the inner delegate rather than the
    // wrapper.
    assertEquals(listOf(d.useDeveloperSupport, inner), h.calls)
    assertEquals(true, ActivityHandlerCall(w, 2).invoke(h))
    h.root = FrameLayout(act)
    assertSame(h.root, ActivityHandlerCall(w, 1).invoke(h))
    // Once H is registered on the wrapper, initializer 1 returns the root container H supplies.
    w.addedHandlers.add(h)
    assertSame(h.root, DelegateWrapperInitializer(w, 1).invoke())
  }
}
