/*
 * Fetches user info as a cold Flow that emits one Result each time it is collected.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserInfoFetcher
@Inject constructor(private val userInfoApi: UserInfoApi) {
    /**
     * Fetches userinfo.
     */
    fun fetchUserInfo(token: OAuthToken): Flow<Result<UserInfoResponse>> = flow {
        // Joins type and token with one space: tokenType Bearer and accessToken abc give "Bearer
        // abc".
        val authHeader = "${token.tokenType} ${token.accessToken}"
        emit(userInfoApi.getUserInfo(authHeader))
    }
}
