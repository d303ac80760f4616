/*
 * Checks that kind 8 pulls a NotificationManager from the messaging service. It also checks that
 * kind 15 hands back one value per c0_2 instance: the same object on repeat calls and a different
 * one for a new instance.
 */
package app.dispatch

import android.app.NotificationManager
import androidx.lifecycle.c0_2
import expo.modules.notifications.service.ExpoFirebaseMessagingService
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagingAndLifecycleProviderTest {
    @Test fun kinds8And15() {
        val s = ExpoFirebaseMessagingService(RuntimeEnvironment.getApplication())
        assertTrue(ProviderSwitch(8, s).invoke() is NotificationManager)
        val o = c0_2()
        val q = ProviderSwitch(15, o).invoke()
        assertSame(q, ProviderSwitch(15, o).invoke())
        assertNotSame(q, ProviderSwitch(15, c0_2()).invoke())
    }
}
