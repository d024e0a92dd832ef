/*
 * Walks a two-step sign-in. startSignIn offers the identify step. resumeRemediation on that step
 * stores the user id and offers the password step. resumeRemediation on the password step calls
 * the gateway login, and either finishes with a token or stays on the password step with a
 * message. The user id is kept in the identifier field between the two steps, so one instance
 * carries one sign-in at a time. processRemediation ignores its context and forwards to
 * resumeRemediation.
 */
package com.cyteria.cma.aepmobileapp.okta.service.mock

import android.content.Context
import android.net.Uri
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.okta.service.OktaService
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okta.model.OktaField
import okta.model.OktaMessage
import okta.model.OktaResponse
import okta.model.Remediation

/**
 * The sign-in service of the local environment: the user id and password go to the gateway's
 * user/login (Basic header) through [OktaMockApi], and a refresh goes to its token endpoint.
 * Two steps are offered: "identify" (user id, remember me), then "challenge-authenticator" (password).
 */
class MockOktaService(private val api: OktaMockApi) : OktaService {
    /**
     * Turns the stored user id and the entered password into the Basic header that api.login
     * takes.
     */
    private val authHeaderProvider = BasicAuthHeaderProvider(Base64Wrapper())
    /**
     * Written by the identify step and by the identifier field's callback, and read by the
     * password step; if no identify step has run, the login is sent with an empty user id.
     */
    private var identifier = ""

    /**
     * Emits one response and completes; identifier is not cleared, so it keeps any earlier value
     * until identify runs again.
     */
    override fun startSignIn(): Flow<Result<OktaResponse>> = flow {
        emit(Result.Success(OktaResponse(identifyRemediation(), emptyList())))
    }

    override fun processRemediation(oktaRemediation: Remediation, context: Context): Flow<Result<OktaResponse>> =
        resumeRemediation(oktaRemediation)

    override fun resumeRemediation(oktaRemediation: Remediation): Flow<Result<OktaResponse>> = flow {
        // Any step name other than these two emits an IllegalStateException wrapped in
        // ExceptionError.
        when (oktaRemediation.name) {
            "identify" -> {
                // The entered user id is taken from the submitted step and kept for the password
                // step; the rememberMe field is not read.
                identifier = oktaRemediation.findTextField("identifier").value
                emit(Result.Success(OktaResponse(passwordRemediation(), emptyList())))
            }
            "challenge-authenticator" -> {
                val password = oktaRemediation.findTextField("passcode").value
                // On success, the response carries no next remediation (null) and the gateway's
                // token as its third argument; a thrown error is passed on as ExceptionError.
                when (val result = api.login(authHeaderProvider.getBasicAuthHeader(identifier, password))) {
                    is Result.Success -> emit(Result.Success(OktaResponse(null, emptyList(), result.data.token)))
                    // A refused password keeps the user on the password step with the gateway's message.
                    is Result.HttpError -> emit(Result.Success(OktaResponse(passwordRemediation(),
                        listOf(OktaMessage("ERROR", result.message.orEmpty(), result.errorCode)))))
                    is Result.ExceptionError -> emit(Result.ExceptionError(result.e))
                }
            }
            else -> emit(Result.ExceptionError(IllegalStateException("Remediation not found")))
        }
    }

    /**
     * Redirect-based sign-in is refused by emitting ExceptionError rather than throwing, so
     * collectors see an ordinary failed result.
     */
    override fun handleRedirect(uri: Uri): Flow<Result<OktaResponse>> = flow {
        emit(Result.ExceptionError(UnsupportedOperationException("No social sign-in in the local environment")))
    }

    /** The local environment has no step that waits for the user elsewhere, so there is nothing to poll. */
    override fun startPolling(onPollingResponse: (response: Result<OktaResponse>, remediation: Remediation?) -> Unit) {
    }

    override fun refreshSession(refreshToken: String): Flow<Result<OktaResponse>> = flow {
        // The refresh sends the refresh token with the grant type refresh_token. Unlike login, an
        // HTTP error here is passed on with its code, message and error code instead of becoming a
        // message on a step.
        when (val result = api.refreshToken(RefreshTokenBody(refreshToken, "refresh_token"))) {
            is Result.Success -> emit(Result.Success(OktaResponse(null, emptyList(), result.data.token)))
            is Result.HttpError -> emit(Result.HttpError(result.code, result.message, result.errorCode))
            is Result.ExceptionError -> emit(Result.ExceptionError(result.e))
        }
    }

    /**
     * A new step object is built on each call. The identifier field's callback writes directly
     * into identifier, while the rememberMe callback does nothing.
     */
    private fun identifyRemediation() = Remediation(
        name = "identify",
        fields = listOf(
            OktaField.TextValue("identifier", "string", "User ID", true, false, null) { identifier = it },
            OktaField.BooleanValue("rememberMe", "boolean", "Remember me") {},
        ),
        secondaryRemediations = emptyList(),
    )

    /**
     * The passcode callback does nothing; the password is read from the submitted remediation when
     * the challenge step runs.
     */
    private fun passwordRemediation() = Remediation(
        name = "challenge-authenticator",
        fields = listOf(OktaField.TextValue("passcode", "string", "Password", true, true, null) {}),
        secondaryRemediations = emptyList(),
    )
}
