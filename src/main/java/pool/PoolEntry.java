package pool;

/** A pool entry: how many streams are open on it, and whether it is to be removed once they close. */
public final class PoolEntry {
    public int openStreams;
    public boolean removalPending;
}
