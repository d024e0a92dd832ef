package com.cyteria.cma.aepmobileapp.okta.service

import android.content.Context
import android.net.Uri
import com.cyteria.cma.aepmobileapp.network.Result
import kotlinx.coroutines.flow.Flow
import okta.model.Remediation
import okta.model.OktaResponse

interface OktaService {
    fun processRemediation(oktaRemediation: Remediation, context: Context): Flow<Result<OktaResponse>>
    fun resumeRemediation(oktaRemediation: Remediation): Flow<Result<OktaResponse>>
    fun handleRedirect(uri: Uri): Flow<Result<OktaResponse>>
    fun startSignIn(): Flow<Result<OktaResponse>>
    /**
     * Unlike the other calls this returns no Flow; each poll result reaches the callback together
     * with the remediation it concerns.
     */
    fun startPolling(onPollingResponse: (response: Result<OktaResponse>, remediation: Remediation) -> Unit)
    fun refreshSession(refreshToken: String): Flow<Result<OktaResponse>>
}
