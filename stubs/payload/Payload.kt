// Stand-in for the data-transport request and response bodies (payload): only the members this app calls.
package payload

import com.google.gson.JsonParser
import java.io.Reader

/** The batch of log requests sent as the JSON body. */
class RequestPayload(val logRequests: List<Any?>)

/** The parsed response body: how long to wait before the next request. */
class ResponsePayload(val nextRequestMillis: Long) {
    companion object {
        /** Reads {"nextRequestWaitMillis": n} (a number or a numeric string); a missing value means 0. */
        @JvmStatic
        fun parse(reader: Reader): ResponsePayload {
            val value = JsonParser.parseReader(reader).asJsonObject.get("nextRequestWaitMillis")
            return ResponsePayload(if (value == null || value.isJsonNull) 0L else value.asLong)
        }
    }
}
