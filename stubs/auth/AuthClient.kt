// Stand-in for Kakao's AuthApiClient and token manager (auth): the client holds the manager that stores the token.
package auth

import com.kakao.sdk.auth.model.OAuthToken

class TokenManager {
    private var stored: OAuthToken? = null

    fun getToken(): OAuthToken? = stored

    fun setToken(token: OAuthToken) {
        stored = token
    }
}

class TokenManagerProvider(val manager: TokenManager = TokenManager())

class AuthClient(val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider())
