// Stand-in for the Kakao SDK's error translation (errors): turns an HTTP status failure into an SDK error.
package errors

import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.AuthErrorResponse
import enums.StringMapper
import http.HttpStatusException
import network.RawResponse

object ErrorTranslator {
    /**
     * An auth error body becomes an AuthError with the status code and its mapped cause (Unknown when not
     * recognised); any other failure is returned as it is.
     */
    @JvmStatic
    fun translate(error: HttpStatusException): Throwable? {
        val body = error.response.body as? AuthErrorResponse ?: return error
        val code = (error.response.rawResponse as? RawResponse)?.code ?: -1
        val cause = StringMapper.fromString(body.error, AuthErrorCause::class.java) ?: AuthErrorCause.Unknown
        return AuthError(code, cause, body)
    }
}
