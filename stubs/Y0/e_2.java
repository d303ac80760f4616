// Stand-in for a minified task (Y0): lock a, done flag b, stored error e, and e() waking its continuations.
package Y0;

import java.util.ArrayDeque;

public final class e_2 {
    public final Object a = new Object();
    public boolean b;
    public Exception e;
    private final ArrayDeque<Runnable> continuations = new ArrayDeque<>();

    /** Runs the continuation now when the task is done, otherwise once e() is called. */
    public void addOnCompleteListener(Runnable continuation) {
        synchronized (a) {
            if (!b) {
                continuations.add(continuation);
                return;
            }
        }
        continuation.run();
    }

    /** Runs and drops every continuation queued so far. */
    public void e() {
        Runnable next;
        while (true) {
            synchronized (a) {
                next = continuations.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
