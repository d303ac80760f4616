// Stand-in for the Kakao SDK's error models (com.kakao.sdk.common.model): only the members this app calls.
package com.kakao.sdk.common.model

import com.google.gson.annotations.SerializedName

enum class ClientErrorCause { Unknown, Cancelled }

class ClientError @JvmOverloads constructor(
    val reason: ClientErrorCause,
    val msg: String = reason.name,
) : RuntimeException(msg)

/** The error codes the auth server sends, by their wire names. */
enum class AuthErrorCause {
    @SerializedName("invalid_request") InvalidRequest,
    @SerializedName("invalid_client") InvalidClient,
    @SerializedName("invalid_scope") InvalidScope,
    @SerializedName("invalid_grant") InvalidGrant,
    @SerializedName("misconfigured") Misconfigured,
    @SerializedName("unauthorized") Unauthorized,
    @SerializedName("access_denied") AccessDenied,
    @SerializedName("server_error") ServerError,
    @SerializedName("unknown") Unknown,
}

data class AuthErrorResponse(val error: String, val errorDescription: String)

class AuthError(
    val statusCode: Int,
    val reason: AuthErrorCause,
    val response: AuthErrorResponse,
) : RuntimeException(response.errorDescription)
