/*
 * Wraps a pooled byte input so that closing it releases its pool entry, which lets the pool drop
 * an entry only after every stream opened on it has closed.
 */
package pool;

import forwarding.ForwardingInput;

import java.io.IOException;

import streams.ByteInput;

public final class PooledStream extends ForwardingInput {
    public boolean closed;
    public final EntryPool pool;
    public final PoolEntry entry;

    public PooledStream(ByteInput in, EntryPool pool, PoolEntry entry) {
        super(in);
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        // The underlying input is closed on every call, before the guard.
        super.close();
        // Repeat calls still return here, so each stream decrements openStreams only once. Two
        // close calls on one stream cannot make the count wrong.
        if (closed) {
            return;
        }
        closed = true;
        // Locking the pool makes the decrement and the removal check atomic with other code that
        // locks the pool.
        synchronized (pool) {
            // The entry is removed only once its last open stream is closed
            if (--entry.openStreams == 0 && entry.removalPending) {
                pool.removeEntry(entry);
            }
        }
    }
}
