package com.evnelio.messenger.dev

import android.graphics.drawable.ColorDrawable
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import contactsprovider.ContactsProviderStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app under Robolectric the way Android does (the manifest's Application, then the launcher activity
 * through create, start and resume) and prints the app's log lines and the view tree on screen.
 * Run with `mvn -q test -Dtest=Start`; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
  @Test
  fun start() {
    // Robolectric has no contacts provider: the stand-in serves the contacts authority.
    Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    println("== log")
    ShadowLog.getLogs().forEach { println("${it.type.toLogChar()}/${it.tag}: ${it.msg}") }
    println("== screen")
    print(activity.window.decorView, "")
  }

  private fun Int.toLogChar() = "??VDIWEA"[this.coerceIn(0, 7)]

  private fun print(view: View, indent: String) {
    println("$indent${view.javaClass.name} id=${view.id} ${view.width}x${view.height} visible=${view.isShown}" +
      ((view.background as? ColorDrawable)?.let { " background=#%08X".format(it.color) } ?: ""))
    if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
  }
}
