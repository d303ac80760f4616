/*
 * Checks that initializer 0 returns the application's own KeyguardManager and initializer 1 its
 * BiometricManager, both as the same instances.
 */
package expo.modules.localauthentication

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class) class LocalAuthenticationModuleTest {
  @Test fun services() {
    val app = RuntimeEnvironment.getApplication()
    val m = LocalAuthenticationModule(app)
    assertSame(app.getSystemService(KeyguardManager::class.java), ServiceInitializer(m, 0).invoke())
    assertSame(app.getSystemService(BiometricManager::class.java), ServiceInitializer(m, 1).invoke())
  }
}
