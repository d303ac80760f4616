// Stand-in for the Kakao core React Native module (net.mjstudio.rnkakao.core): only the members this app calls.
package net.mjstudio.rnkakao.core

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class RNCKakaoCoreModule(val reactContext: ReactApplicationContext) : NativeModule {
    fun getName(): String = NAME

    companion object {
        const val NAME = "RNCKakaoCore"
    }
}
