/*
 * Starts MainActivity through create, start and resume and checks the side effects of startup.
 * These are one key-check log line, a coloured launch screen as the first content view, and a
 * wrapped React delegate. They also include a React host whose packages are module kinds 0 to 3
 * ending with the Expo package, with a single surface named "main". A second test checks that back
 * on the root activity finishes it.
 */
package com.evnelio.messenger.dev

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import app.reactnative.packages.ModulePackage
import com.facebook.react.runtime.ReactHostImpl
import expo.modules.ExpoModulesPackage
import expo.modules.ReactActivityDelegateWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @Test
  fun startLogsKeyCheckShowsLaunchScreenAndBuildsHostFromPackageList() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val keyCheck = ShadowLog.getLogsForTag("MAP_NATIVE_KEY_CHECK").single().msg
    // In the test environment the key tail and key prefix are null and the signing hash is
    // unknown.
    assertEquals("package=com.evnelio.messenger.dev manifestKeyTail=null sha1=unknown fullKeyPrefix=null", keyCheck)

    val splash = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    assertTrue(splash is FrameLayout)
    // The launch screen is a plain FrameLayout filled with one solid colour.
    assertEquals(0xFF1E3A5F.toInt(), (splash.background as ColorDrawable).color)

    assertTrue(activity.reactActivityDelegate is ReactActivityDelegateWrapper)
    val host = (activity.application as MainApplication).reactHost as ReactHostImpl
    // The module packages appear in kind order, and the Expo package must come last.
    assertEquals(listOf(0, 1, 2, 3), host.packages.filterIsInstance<ModulePackage>().map { it.kind })
    assertTrue(host.packages.last() is ExpoModulesPackage)
    assertEquals(listOf("main"), host.surfaces.map { it.moduleName })
  }

  @Test
  fun backOnTheRootActivityFinishesItOnApi31AndUp() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // On the root activity, back finishes it rather than leaving it running.
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }
}
