// Stand-in for the executors future listeners run on (executor): only the members this app calls.
package executor

import java.util.concurrent.Executor

/** Kind 3 (the only one used) runs each listener directly on the thread that completes the future. */
class ListenerExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
