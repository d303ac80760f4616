// Stand-in for a minified state-flow cell (Pa): value read through updater s and changed by compare-and-set g.
package Pa;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class D_2 {
    public static final AtomicReferenceFieldUpdater<D_2, Object> s =
            AtomicReferenceFieldUpdater.newUpdater(D_2.class, Object.class, "value");

    private volatile Object value;

    /** Null is stored as the marker Qa.c_2.b. */
    public D_2(Object initial) {
        value = initial == null ? Qa.c_2.b : initial;
    }

    public boolean g(Object expect, Object update) {
        return s.compareAndSet(this, expect, update);
    }
}
