/*
 * Checks that closing a PooledStream lowers its entry's open-stream count once per stream, even
 * when close is called again. An entry pending removal leaves the pool only after its last stream
 * closes, and an entry not pending removal stays.
 */
package pool

import org.junit.Assert.*
import org.junit.Test
import streams.ByteInput

class PooledStreamTest {
  @Test fun closeRemovesOnceAfterLastStream() {
    val pool = EntryPool()
    val inp = object : ByteInput { override fun close() {} }
    val e = PoolEntry().apply { openStreams = 2; removalPending = true }.also(pool.entries::add)
    val s1 = PooledStream(inp, pool, e)
    val s2 = PooledStream(inp, pool, e)
    s1.close(); s1.close()
    assertEquals(listOf(e), pool.entries)
    s2.close(); s2.close()
    assertTrue(pool.entries.isEmpty())
    assertEquals(0, e.openStreams)
    val kept = PoolEntry().apply { openStreams = 1 }.also(pool.entries::add)
    PooledStream(inp, pool, kept).close()
    assertEquals(listOf(kept), pool.entries)
  }
}
