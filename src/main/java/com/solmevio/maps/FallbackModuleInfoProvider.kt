package com.solmevio.maps

import com.facebook.react.module.model.ReactModuleInfoProvider
import com.reactnativecommunity.asyncstorage.AsyncStorageModule

/**
 * The fallback module-info provider chosen by kind; kind 1 stands in for AsyncStorage's generated
 * provider when that class is absent. Other kinds name no package, so they describe no module.
 */
class FallbackModuleInfoProvider(@JvmField val kind: Int) : ReactModuleInfoProvider {
  override fun getReactModuleInfos(): Map<String, String> =
    if (kind == 1) mapOf(AsyncStorageModule.NAME to AsyncStorageModule::class.java.name) else emptyMap()
}
