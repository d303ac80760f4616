// Stand-in for an OkHttp-style raw response: the HTTP status code.
package network

class RawResponse(val code: Int) {
    fun isSuccessful(): Boolean = code in 200..299
}
