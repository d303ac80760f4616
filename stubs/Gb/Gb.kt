// Stand-in for a minified HTTP-call library (Gb): the call, response, callback and future this app uses.
package Gb

import java.util.concurrent.CompletableFuture

/** A call whose outcome is reported to an f_2. */
open class c_2

/** The successful response of a call. */
open class O_2

/** Success/failure callback of a call. */
interface f_2 {
    fun f(call: c_2, response: O_2)
    fun v(call: c_2, throwable: Throwable)
}

/** A future that the callback completes with the response or the failure. */
class g_2 : CompletableFuture<O_2>()
