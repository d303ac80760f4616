/*
 * Looks up the keyguard and biometric system services lazily. ServiceInitializer kind 0 calls
 * keyguardManagerOf and kind 1 calls biometricManagerOf, and each lazy keeps its first result.
 */
package expo.modules.localauthentication

import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager

/** The local (biometric) authentication module; its system services are looked up on first use. */
class LocalAuthenticationModule(val context: Context) {
  private val keyguard = lazy(ServiceInitializer(this, 0))
  private val biometric = lazy(ServiceInitializer(this, 1))

  /**
   * getSystemService may return null, and the nullable cast passes that null on instead of
   * failing.
   */
  val keyguardManager: KeyguardManager?
    get() = keyguard.value as KeyguardManager?

  val biometricManager: BiometricManager?
    get() = biometric.value as BiometricManager?

  companion object {
    @JvmStatic
    fun keyguardManagerOf(module: LocalAuthenticationModule): Any? = module.context.getSystemService(KeyguardManager::class.java)

    @JvmStatic
    fun biometricManagerOf(module: LocalAuthenticationModule): Any? = module.context.getSystemService(BiometricManager::class.java)
  }
}
