package com.cyteria.cma.aepmobileapp.okta.service

import android.content.Context
import android.net.Uri
import com.cyteria.cma.aepmobileapp.network.Result
import kotlinx.coroutines.flow.Flow
import okta.model.Remediation
import okta.model.Response2

interface OktaService {
    fun processRemediation(oktaRemediation: Remediation, context: Context): Flow<Result<Response2>>
    fun resumeRemediation(oktaRemediation: Remediation): Flow<Result<Response2>>
    fun handleRedirect(uri: Uri): Flow<Result<Response2>>
    fun startSignIn(): Flow<Result<Response2>>
    /**
     * Unlike the other calls this returns no Flow; each poll result reaches the callback together
     * with the remediation it concerns.
     */
    fun startPolling(onPollingResponse: (response: Result<Response2>, remediation: Remediation) -> Unit)
    fun refreshSession(refreshToken: String): Flow<Result<Response2>>
}
