package pool;

import java.util.ArrayList;
import java.util.List;

/** A pool of entries; callers hold its lock while they change an entry's state. */
public final class EntryPool {
    public final List<PoolEntry> entries = new ArrayList<>();

    public void removeEntry(PoolEntry entry) {
        entries.remove(entry);
    }
}
