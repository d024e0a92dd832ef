/*
 * Answers OkHttp's authentication challenges by exchanging the stored refresh token for new
 * tokens, storing them in ServiceContext and letting OkHttp retry the request. The instance lock
 * makes concurrent refreshes run one at a time.
 */
package com.cyteria.cma.aepmobileapp.network.okta.token

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class OktaTokenAuthenticator @Inject constructor(
    private val oktaTokenApi: OktaTokenApi,
    private val serviceContext: ServiceContext,
    private val buildConfigWrapper: BuildConfigWrapper
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Refresh access token only synchronously
        synchronized(this) {
            val refreshToken: String = serviceContext.sessionToken.refreshToken

            // Returns fresh new access & refresh tokens
            val newToken: retrofit2.Response<OAuthToken> = oktaTokenApi.refreshToken(refreshToken, buildConfigWrapper.oktaClientId, "refresh_token").execute()
            if (newToken.isSuccessful) {
                serviceContext.setSessionToken(newToken.body())
                // newBuilder().build() copies the failed request unchanged, headers included, and
                // OkHttp sends it again.
                return response
                    .request
                    .newBuilder()
                    .build()
            }
            // Returning null tells OkHttp not to retry, so the caller receives the original failed
            // response.
            return null
        }
    }
}
