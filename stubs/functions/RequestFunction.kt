// Stand-in for the transport's request function (functions): only the members this app calls.
package functions

import java.io.IOException
import request.HttpRequest
import response.HttpResponse

interface RequestFunction {
    @Throws(IOException::class)
    fun sendRequest(request: HttpRequest): HttpResponse
}
