/*
 * Covers the API 26 notification helpers and the channel manager modules. builders creates a
 * fallback channel with badge and vibration plus an availability channel, then reads both back
 * through the same helpers. It also copies and abandons an audio focus request and compares a
 * one-shot vibration. channelModules shows that managers taken from either module reach the same
 * notification state, so a group or channel created through one is visible through the other.
 */
package expo.modules.notifications.notifications.channels

import android.app.NotificationManager
import android.media.AudioManager
import android.os.VibrationEffect
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import expo.modules.notifications.notifications.presentation.builders.Api26Calls as B

@RunWith(RobolectricTestRunner::class) class NotificationChannelsTest {
  val app = RuntimeEnvironment.getApplication()

  @Test fun builders() {
    val nm = app.getSystemService(NotificationManager::class.java)!!
    val ch = B.newFallbackChannel(3, "F")
    B.showBadge(ch)
    B.enableVibration(ch)
    nm.createNotificationChannel(ch)
    nm.createNotificationChannel(B.newAvailabilityChannel("A"))
    // The fallback channel keeps the name and importance passed in plus both flags set above; the
    // availability channel reads back with importance 4.
    assertEquals(listOf("F", 3, true, true), B.getFallbackChannel(nm).run { listOf(name, importance, canShowBadge(), shouldVibrate()) })
    assertEquals(listOf("A", 4), B.getAvailabilityChannel(nm).run { listOf(name, importance) })
    val am = app.getSystemService(AudioManager::class.java)
    // The request is copied through a builder before being abandoned, and the shadow shows focus
    // gain 3 survived the copy.
    B.abandonAudioFocusRequest(am, B.audioFocusRequestBuilderFrom(B.newAudioFocusRequestBuilder(3).build()).build())
    assertEquals(3, shadowOf(am).lastAbandonedAudioFocusRequest.focusGain)
    assertEquals(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE), B.oneShotVibration(250))
  }

  @Test fun channelModules() {
    val p = AndroidXNotificationsChannelsProvider(app)
    val cm = NotificationChannelManagerModule(p)
    val gm = NotificationChannelGroupManagerModule(p)
    (GroupModuleInitializer(gm, 0).invoke() as NotificationsChannelGroupManager).createGroup("g", "G")
    (ChannelModuleInitializer(cm, 0).invoke() as NotificationsChannelManager).createChannel("c", "C", 3, "g")
    // The channel made with group g shows up in the system NotificationManager that initializer 0
    // returns.
    assertEquals("g", (ProviderInitializer(p, 0).invoke() as NotificationManager).getNotificationChannel("c").group)
    // Index 1 of each module gives the other kind of manager, and it sees the channel and group
    // created above.
    assertEquals("C", (GroupModuleInitializer(gm, 1).invoke() as NotificationsChannelManager).getChannel("c")!!.name)
    assertEquals("G", (ChannelModuleInitializer(cm, 1).invoke() as NotificationsChannelGroupManager).getGroup("g")!!.name)
  }
}
