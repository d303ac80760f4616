// Stand-in for the Kakao user React Native module (net.mjstudio.rnkakao.user): only the members this app calls.
package net.mjstudio.rnkakao.user

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class RNCKakaoUserModule(val reactContext: ReactApplicationContext) : NativeModule {
    fun getName(): String = NAME

    companion object {
        const val NAME = "RNCKakaoUser"
    }
}
