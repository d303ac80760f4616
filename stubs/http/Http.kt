// Stand-in for the HTTP client's call, callback, request and response types (http): only the members this app calls.
package http

import com.solmevio.maps.Exchange
import java.util.concurrent.Executor

/** An HTTP call. */
interface HttpCall

/** A call that delivers its callbacks on an executor. */
class ExecutorHttpCall(val callbackExecutor: Executor) : HttpCall

interface HttpCallback {
    fun onResponse(call: HttpCall?, response: HttpResponse?)

    fun onFailure(call: HttpCall?, error: Throwable?)
}

/** A response: the raw response plus the parsed body. */
class HttpResponse(val rawResponse: Any?, val body: Any?)

/** The error for a response whose status is not successful. */
class HttpStatusException(val response: HttpResponse) : RuntimeException("HTTP response was not successful")

/** A request body holding its bytes. */
class RequestContent(val bytes: ByteArray) {
    fun contentLength(): Long = bytes.size.toLong()
}

class HttpRequest(val body: RequestContent?)

/** Builds a response and records the exchange that produced it. */
class ResponseBuilder {
    var exchange: Exchange? = null
}
