// Stand-in for the HTTP/2 error types (http2): only the members this app calls.
package http2

import java.io.IOException

/** HTTP/2 stream reset (RST_STREAM) error codes. */
enum class StreamErrorCode {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    REFUSED_STREAM,
    CANCEL,
}

/** The peer reset the stream. */
class StreamResetIOException(val errorCode: StreamErrorCode) : IOException("stream was reset: $errorCode")

/** The connection was shut down. */
class ShutdownException : IOException()
