package expo.modules

import android.app.Application
import android.content.res.Configuration
import expo.modules.core.interfaces.ApplicationLifecycleListener

/** Forwards Application lifecycle events to the listeners of the Expo packages. */
object ApplicationLifecycleDispatcher {
  private var listeners: List<ApplicationLifecycleListener>? = null

  // The listeners are made once, for the first application that dispatches.
  private fun listenersFor(application: Application): List<ApplicationLifecycleListener> =
    listeners ?: ExpoModulesPackage.packageList
      .flatMap { it.createApplicationLifecycleListeners(application) }
      .also { listeners = it }

  fun onApplicationCreate(application: Application) {
    for (listener in listenersFor(application)) listener.onCreate(application)
  }

  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    for (listener in listenersFor(application)) listener.onConfigurationChanged(newConfig)
  }
}
