// Stand-in for the HTTP client's and map SDK's callback runnables (dispatch): only the members this app calls.
package dispatch

import app.holder.TaggedHolder
import http.HttpCall
import http.HttpCallback
import http.HttpResponse

/** Delivers a response (outcome 1) or a failure (outcome 2) to the callback, with the call the source holder adapts. */
class CallbackRunnable(
    private val source: TaggedHolder,
    private val callback: HttpCallback,
    private val payload: Any?,
    private val outcome: Int,
) : Runnable {
    override fun run() {
        val call = source.second as HttpCall?
        if (outcome == 1) {
            callback.onResponse(call, payload as HttpResponse?)
        } else {
            callback.onFailure(call, payload as Throwable?)
        }
    }
}

/** A callback tagged with a kind number and bound to its target. */
class IndexedCallback(@JvmField val kind: Int, @JvmField val target: Any?)
