// Stand-in for the Kakao SDK's token models (com.kakao.sdk.auth.model): only the members this app calls.
package com.kakao.sdk.auth.model

import java.util.Date

/** The token-endpoint body; the lifetimes are in seconds. */
class AccessTokenResponse(
    val accessToken: String,
    val expiresIn: Long,
    val refreshToken: String? = null,
    val refreshTokenExpiresIn: Long? = null,
)

data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String?,
    val refreshTokenExpiresAt: Date?,
) {
    companion object {
        /** The expiry times count from now. */
        @JvmStatic
        fun fromResponse(response: AccessTokenResponse): OAuthToken {
            val now = System.currentTimeMillis()
            return OAuthToken(
                response.accessToken,
                Date(now + response.expiresIn * 1000),
                response.refreshToken,
                response.refreshTokenExpiresIn?.let { Date(now + it * 1000) },
            )
        }
    }
}
