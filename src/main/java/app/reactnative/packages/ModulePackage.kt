/*
 * Exposes one of several native module bundles to React Native, picked by kind: 0 serves
 * RNCKakaoCore, 1 serves RNCKakaoUser, 2 serves RNCAsyncStorage, and any other value serves
 * RNCWebViewModule. Each override tests kind in the same order, so unrecognised values fall
 * through to the webview branch in getModule and to ModuleInfoProvider(7) for module info.
 */
package app.reactnative.packages

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import com.reactnativecommunity.webview.RNCWebViewManager
import com.reactnativecommunity.webview.RNCWebViewModule
import com.solmevio.maps.FallbackModuleInfoProvider
import moduleinfo.ModuleInfoProvider
import net.mjstudio.rnkakao.core.RNCKakaoCoreModule
import net.mjstudio.rnkakao.user.RNCKakaoUserModule

class ModulePackage(val kind: Int) : TurboReactPackage() {
  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
    // Kinds 0 and 1, like any kind above 3, use the base class's view managers.
    if (kind == 0) return super.createViewManagers(reactContext)
    if (kind == 1) return super.createViewManagers(reactContext)
    // The storage bundle registers no views, so it gets an empty list.
    if (kind == 2) return mutableListOf()
    // Only kind 3 registers the webview view manager, and the list is built fresh on each call.
    if (kind == 3) return mutableListOf(RNCWebViewManager())
    return super.createViewManagers(reactContext)
  }

  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // Each bundle answers exactly one module name, creating a new instance per call and returning
    // null for any other name.
    if (kind == 0) return if (name == "RNCKakaoCore") RNCKakaoCoreModule(reactContext) else null
    if (kind == 1) return if (name == "RNCKakaoUser") RNCKakaoUserModule(reactContext) else null
    if (kind == 2) return if (name == "RNCAsyncStorage") AsyncStorageModule(reactContext) else null
    return if (name == "RNCWebViewModule") RNCWebViewModule(reactContext) else null
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    if (kind == 0) return ModuleInfoProvider(2)
    if (kind == 1) return ModuleInfoProvider(3)
    // Only the storage bundle looks up its provider by reflection; the other kinds use fixed
    // ModuleInfoProvider values.
    if (kind == 2) {
      return try {
        // Loads the generated provider by name. If it is absent, FallbackModuleInfoProvider(1) is used instead;
        // instantiation or access failures surface as RuntimeException with the cause.
        val infoProviderClass: Class<ReactModuleInfoProvider> =
          Class.forName("com.reactnativecommunity.asyncstorage.AsyncStoragePackage\$\$ReactModuleInfoProvider") as Class<ReactModuleInfoProvider>
        infoProviderClass.newInstance()
      } catch (e: ClassNotFoundException) {
        FallbackModuleInfoProvider(1)
      } catch (e: InstantiationException) {
        // A provider class that exists but cannot be instantiated is a hard failure, unlike an
        // absent one.
        throw RuntimeException("No ReactModuleInfoProvider for com.reactnativecommunity.asyncstorage.AsyncStoragePackage\$\$ReactModuleInfoProvider", e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException("No ReactModuleInfoProvider for com.reactnativecommunity.asyncstorage.AsyncStoragePackage\$\$ReactModuleInfoProvider", e)
      }
    }
    return ModuleInfoProvider(7)
  }
}
