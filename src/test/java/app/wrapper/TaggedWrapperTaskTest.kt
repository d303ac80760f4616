/*
 * Checks that setting an exception on the wrapped task wakes a thread waiting on its lock, runs
 * completion listeners with that exception, and refuses a second exception.
 */
package app.wrapper

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TaggedWrapperTaskTest {
    @Test fun setException() {
        val w = TaggedWrapper(13)
        val task = w.target as Y0.e_2
        val lock = task.a as Object
        val waiter = thread { synchronized(lock) { while (!task.b) lock.wait() } }
        // Spins until the waiter is blocked in wait, so the notify cannot arrive before it starts
        // waiting.
        while (waiter.state != Thread.State.WAITING) Thread.yield()
        var seen: Exception? = null
        task.addOnCompleteListener { seen = task.e }
        val error = Exception()
        w.setException(error)
        // The join is bounded, so a missing notify fails the assertion below instead of hanging
        // the test.
        waiter.join(5000)
        assertFalse(waiter.isAlive)
        assertSame(error, seen)
        // A second exception throws and leaves the first one in place.
        assertThrows(IllegalStateException::class.java) { w.setException(Exception()) }
        assertSame(error, task.e)
    }
}
