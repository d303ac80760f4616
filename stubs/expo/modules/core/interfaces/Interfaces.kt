// Stand-in for Expo's core hook interfaces (expo.modules.core.interfaces): the hooks the app's Expo glue runs.
package expo.modules.core.interfaces

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import com.facebook.react.ReactActivityDelegate

/** An Expo package: the hooks it contributes. */
interface Package {
  fun createApplicationLifecycleListeners(context: Context): List<ApplicationLifecycleListener> = emptyList()
  fun createReactNativeHostHandlers(context: Context): List<ReactNativeHostHandler> = emptyList()
  fun createReactActivityHandlers(activityContext: Context): List<ReactActivityHandler> = emptyList()
}

interface ApplicationLifecycleListener {
  fun onCreate(application: Application) {}
  fun onConfigurationChanged(newConfig: Configuration) {}
}

interface ReactNativeHostHandler {
  fun onWillCreateReactInstance(useDeveloperSupport: Boolean) {}
  fun getJSBundleFile(useDeveloperSupport: Boolean): String? = null
}

interface ReactActivityHandler {
  fun onDidCreateReactActivity(activity: Activity, delegate: ReactActivityDelegate) {}
  fun createReactRootViewContainer(activity: Activity): ViewGroup? = null
  fun onBackPressed(): Boolean = false
}
