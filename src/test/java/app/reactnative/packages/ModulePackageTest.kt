/*
 * Checks that each kind of module package serves one native module by its name, returns null for
 * another kind's name, and reports module info mapping that name to the module's class. It also
 * checks the view managers: kind 3 adds the web view manager and kind 2 adds none.
 */
package app.reactnative.packages

import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import com.reactnativecommunity.webview.RNCWebViewManager
import com.reactnativecommunity.webview.RNCWebViewModule
import net.mjstudio.rnkakao.core.RNCKakaoCoreModule
import net.mjstudio.rnkakao.user.RNCKakaoUserModule
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class) class ModulePackageTest {
  @Test fun byKind() {
    val ctx = ReactApplicationContext(RuntimeEnvironment.getApplication())
    val names = listOf("RNCKakaoCore", "RNCKakaoUser", "RNCAsyncStorage", "RNCWebViewModule")
    val types = listOf(RNCKakaoCoreModule::class.java, RNCKakaoUserModule::class.java,
      AsyncStorageModule::class.java, RNCWebViewModule::class.java)
    for (kind in 0..4) {
      // Kind 4 is clamped to index 3, so it is expected to behave exactly like kind 3 and serve
      // the web view module.
      val i = minOf(kind, 3)
      val p = ModulePackage(kind)
      assertEquals(types[i], p.getModule(names[i], ctx)!!.javaClass)
      // The next name in the list, wrapping from index 3 back to 0, belongs to another kind and
      // must give null.
      assertNull(p.getModule(names[(i + 1) % 4], ctx))
      assertEquals(mapOf(names[i] to types[i].name), p.getReactModuleInfoProvider().getReactModuleInfos())
    }
    assertEquals(listOf(RNCWebViewManager::class.java), ModulePackage(3).createViewManagers(ctx).map { it.javaClass })
    assertEquals(0, ModulePackage(2).createViewManagers(ctx).size)
  }
}
