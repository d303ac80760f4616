// Stand-in for the AsyncStorage React Native module (com.reactnativecommunity.asyncstorage): only the members this app calls.
package com.reactnativecommunity.asyncstorage

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class AsyncStorageModule(val reactContext: ReactApplicationContext) : NativeModule {
    fun getName(): String = NAME

    companion object {
        const val NAME = "RNCAsyncStorage"
    }
}
