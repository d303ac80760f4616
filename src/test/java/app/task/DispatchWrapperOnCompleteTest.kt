/*
 * Checks what the dispatch wrapper's completion callback does for each kind. Kind 23 removes an
 * intent from the active set, kind 24 completes the message's pending task, and kind 0 cancels a
 * scheduled future without interrupting it.
 */
package app.task

import android.content.Intent
import com.google.firebase.messaging.C_2
import com.google.firebase.messaging.E_2
import java.lang.reflect.Proxy
import java.util.concurrent.ScheduledFuture
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.PendingTask

@RunWith(RobolectricTestRunner::class)
class DispatchWrapperOnCompleteTest {
    @Test fun onComplete() {
        val done = PendingTask()
        val i = Intent("x")
        C_2.active.add(i)
        DispatchWrapper(23, i).onComplete(done)
        assertFalse(i in C_2.active)
        val e = E_2(i)
        DispatchWrapper(24, e).onComplete(done)
        assertTrue(e.b.task.isComplete)
        var args: Array<Any?>? = null
        // The proxy records the method name and arguments of the single call it receives, and
        // answers true.
        val f = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScheduledFuture::class.java)) { _, m, a ->
            args = arrayOf(m.name, *a); true
        } as ScheduledFuture<*>
        DispatchWrapper(0, f).onComplete(done)
        assertArrayEquals(arrayOf<Any?>("cancel", false), args)
    }
}
