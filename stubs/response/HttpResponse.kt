// Stand-in for the data-transport HTTP response (response): only the members this app calls.
package response

import java.net.URL

/** Status code, redirect target (for 3xx) and the delay before the next request. */
class HttpResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
