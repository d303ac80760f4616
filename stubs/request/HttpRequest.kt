// Stand-in for the data-transport HTTP request (request): only the members this app calls.
package request

import java.net.URL
import payload.RequestPayload

class HttpRequest(val url: URL, val body: RequestPayload, val apiKey: String?)
