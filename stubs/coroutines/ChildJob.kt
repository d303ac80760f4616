// Stand-in for a cancellable child job (coroutines): only the members this app calls.
package coroutines

import java.util.concurrent.CancellationException

interface ChildJob {
    fun cancel(cause: CancellationException?)
}
