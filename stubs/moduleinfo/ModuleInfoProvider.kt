// Stand-in for the generated module-info providers of the app's React Native packages (moduleinfo).
package moduleinfo

import com.facebook.react.module.model.ReactModuleInfoProvider
import com.reactnativecommunity.webview.RNCWebViewModule
import net.mjstudio.rnkakao.core.RNCKakaoCoreModule
import net.mjstudio.rnkakao.user.RNCKakaoUserModule

/** Kind 2 describes the Kakao core package, 3 the Kakao user package, any other the WebView package. */
class ModuleInfoProvider(private val kind: Int) : ReactModuleInfoProvider {
    override fun getReactModuleInfos(): Map<String, String> {
        val module = when (kind) {
            2 -> RNCKakaoCoreModule.NAME to RNCKakaoCoreModule::class.java.name
            3 -> RNCKakaoUserModule.NAME to RNCKakaoUserModule::class.java.name
            else -> RNCWebViewModule.NAME to RNCWebViewModule::class.java.name
        }
        return mapOf(module)
    }
}
