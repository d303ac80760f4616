// Stand-in for Expo's splash screen (expo.modules.splashscreen): shows the app's launch screen while React Native loads.
package expo.modules.splashscreen

import android.app.Activity
import android.view.View
import app.dispatch.ProviderSwitch
import app.holder.ActivityWrapper

object SplashScreenManager {
  /** Puts the app's splash view (ProviderSwitch kind 3) on the activity. */
  fun registerOnActivity(activity: Activity) {
    val splash = ProviderSwitch(3, ActivityWrapper(activity)).invoke() as View
    activity.setContentView(splash)
  }
}
