/*
 * Builds a ReactHostImpl shaped by the Expo packages' ReactNativeHostHandlers. The delegate
 * gathers those handlers from ExpoModulesPackage.packageList once, when it is built.
 * getDefaultReactHost first calls each handler's onWillCreateReactInstance through HostHandlerCall
 * kind 0. It then takes the bundle file from jsBundleFile, which uses HostHandlerCall kind 1.
 * Every handler call receives the app's debuggable flag.
 */
package expo.modules

import android.content.Context
import android.content.pm.ApplicationInfo
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import com.facebook.react.runtime.ReactHostImpl
import expo.modules.core.interfaces.ReactNativeHostHandler

/** Builds the React host with the Expo packages' host handlers hooked in. */
object ExpoReactHostFactory {
  class ExpoReactHostDelegate(val context: Context, val packages: List<ReactPackage>) {
    /**
     * True when the FLAG_DEBUGGABLE bit is set in the app's ApplicationInfo flags.
     */
    val useDeveloperSupport: Boolean =
      (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    val hostHandlers: List<ReactNativeHostHandler> =
      ExpoModulesPackage.packageList.flatMap { it.createReactNativeHostHandlers(context) }

    /** The first bundle file a handler names; null keeps the default bundle. */
    val jsBundleFile: String?
      get() {
        val bundleOf = HostHandlerCall(this, 1)
        // Handlers are asked in list order, so an earlier package's file wins over a later one's.
        for (handler in hostHandlers) {
          val file = bundleOf.invoke(handler) as String?
          if (file != null) return file
        }
        return null
      }

    companion object {
      @JvmStatic
      fun notifyWillCreateReactInstance(delegate: ExpoReactHostDelegate, handler: ReactNativeHostHandler): Any? =
        handler.onWillCreateReactInstance(delegate.useDeveloperSupport)

      @JvmStatic
      fun jsBundleFileOf(delegate: ExpoReactHostDelegate, handler: ReactNativeHostHandler): Any? =
        handler.getJSBundleFile(delegate.useDeveloperSupport)
    }
  }

  @JvmStatic
  fun getDefaultReactHost(context: Context, packages: List<ReactPackage>): ReactHost {
    val delegate = ExpoReactHostDelegate(context, packages)
    val willCreate = HostHandlerCall(delegate, 0)
    // All handlers are notified before jsBundleFile is read as the host's argument below.
    for (handler in delegate.hostHandlers) willCreate.invoke(handler)
    return ReactHostImpl(context, packages, delegate.jsBundleFile)
  }
}
