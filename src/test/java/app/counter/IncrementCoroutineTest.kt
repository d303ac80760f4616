/*
 * Checks three things: incrementCoroutine bumps the shared IntRef on every call, it writes the
 * name through the ValueWriter every time, and it sends a CounterEvent only when the last flag is
 * true.
 */
package app.counter

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncrementCoroutineTest {
    @Test fun incrementCoroutine() = runBlocking {
        val written = ArrayList<Any?>()
        val w = ValueWriter { written.add(it) }
        val m = CounterHolder()
        val v = Ref.IntRef()
        w.incrementCoroutine(v, m, "f", true)
        assertEquals(1, v.element)
        assertEquals(CounterEvent("f".hashCode(), 1, "f"), m.events.received.tryReceive().getOrNull())
        w.incrementCoroutine(v, m, "g", false)
        assertEquals(2, v.element)
        assertEquals(listOf("f", "g"), written)
        // The call with false must leave the event channel empty, so tryReceive fails.
        assertTrue(m.events.received.tryReceive().isFailure)
    }
}
