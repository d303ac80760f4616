// Stand-in for React Native's core host types (com.facebook.react): only the members this app calls.
package com.facebook.react

import android.app.Application
import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.reactnative.packages.ModulePackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.uimanager.ViewManager
import expo.modules.ExpoModulesPackage

/** A package of native modules and view managers. */
interface ReactPackage

/** A package that creates its native modules lazily, by name. */
abstract class TurboReactPackage : ReactPackage {
  open fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> = mutableListOf()
  abstract fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule?
  abstract fun getReactModuleInfoProvider(): ReactModuleInfoProvider
}

/** The autolinked packages of the app: its four module packages and Expo's. */
class PackageList(val application: Application) {
  val packages: MutableList<ReactPackage> =
    mutableListOf(ModulePackage(0), ModulePackage(1), ModulePackage(2), ModulePackage(3), ExpoModulesPackage())
}

/** The React Native runtime host. */
interface ReactHost {
  companion object {
    /** A host task's Boolean result; null counts as false. */
    fun a(value: Boolean?): Any? = value == true

    /** Initial properties with their keys as strings. */
    fun b(map: Map<*, *>?): Any? = map?.entries?.associate { it.key.toString() to it.value }
  }
}

interface ReactApplication {
  val reactHost: ReactHost
}

object ReactNativeApplicationEntryPoint {
  /** The context React Native was loaded for, once loaded. */
  var loadedContext: Context? = null
    private set

  fun loadReactNative(context: Context) {
    DefaultNewArchitectureEntryPoint.load()
    loadedContext = context
  }
}

/** Runs the React surface of a ReactActivity. */
open class ReactActivityDelegate(val activity: Activity, val mainComponentName: String?) {
  var reactHost: ReactHost? = null
    private set

  /** Reading the application's reactHost builds it on first access; the main component's surface then starts. */
  open fun onCreate(savedInstanceState: Bundle?) {
    val host = (activity.application as ReactApplication).reactHost
    reactHost = host
    (host as? ReactHostImpl)?.startSurface(mainComponentName)
  }

  /** The stand-in JS side has no back handler, so the press comes back to the activity's default handling. */
  open fun onBackPressed(): Boolean {
    val handler = activity as? DefaultHardwareBackBtnHandler ?: return false
    DeviceEventManagerModule.a(handler)
    return true
  }
}
