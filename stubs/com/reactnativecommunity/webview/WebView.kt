// Stand-in for the React Native WebView module and view manager (com.reactnativecommunity.webview): only the members this app calls.
package com.reactnativecommunity.webview

import android.webkit.WebView
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class RNCWebViewModule(val reactContext: ReactApplicationContext) : NativeModule {
    fun getName(): String = NAME

    companion object {
        const val NAME = "RNCWebViewModule"
    }
}

class RNCWebViewManager : ViewManager<WebView, Any?>() {
    fun getName(): String = "RNCWebView"
}
