/*
 * Drives an Okta IDX sign-in through one InteractionCodeFlow, kept in `flow`, and reports each
 * step as a cold Flow of Result<OktaResponse>. startSignIn must run first, because it stores the
 * flow that handleRedirect, processRemediation, resumeRemediation, exchangeRemediation,
 * handleResponse and pollRemediation all read. handleResponse is the hub. When a response's d() is
 * false, it replaces remediationList and maps the response through oktaResponseUtils. Otherwise it
 * exchanges the ISSUE remediation for an OAuthToken. Every exchange and every newly stored
 * response cancels pollingJob first. refreshSession stands apart and uses only oktaOidcClient.
 */
package com.cyteria.cma.aepmobileapp.okta.service

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcClientProvider
import com.okta.authfoundation.client.OidcClientResult
import com.okta.idx.kotlin.client.InteractionCodeFlow
import E0.a_2
import F0.e_2
import F0.j_2
import F0.k_2
import F0.m_2
import F0.n_2
import F0.q_2
import F0.r_2
import okta.model.Remediation
import okta.model.OktaResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class OktaAuthServiceImpl(
    private val oktaOidcClient: OidcClientProvider,
    private val oktaResponseUtils: IdxResponseMapper,
) : OktaService {

    @Volatile
    var flow: InteractionCodeFlow? = null

    /**
     * Holds the job most recently launched by pollRemediation, so cancelPolling can stop it.
     */
    @Volatile
    private var pollingJob: Job? = null
    /**
     * Refilled by handleResponse from each non-token response and cleared after a token exchange
     * succeeds; processRemediation and resumeRemediation look entries up by matching h() against
     * Remediation.name.
     */
    val remediationList = mutableListOf<n_2>()

    /**
     * Nothing runs until the returned flow is collected; the result of flow?.d(uri) is matched on
     * its subtypes.
     */
    override fun handleRedirect(uri: Uri): Flow<Result<OktaResponse>> =
        flow {
            when (val result = flow?.d(uri)) {
                is a_2.a_3 -> {
                    // A non-null b() becomes an ExceptionError; otherwise the result becomes an
                    // HttpError with code 500 and a() as its message.
                    result.b()?.let { emit(Result.ExceptionError(it)) }
                        ?: emit(Result.HttpError(500, result.a(), null))
                }
                is a_2.b_2 -> {
                    emit(handleResponse(result.a()))
                }
                is a_2.c -> {
                    // The token is built from g(), b(), e(), f() and d() in that order, the same
                    // order used in refreshSession and handleResponse.
                    emit(
                        Result.Success(
                            data = OktaResponse(
                                remediation = null,
                                messages = mutableListOf(),
                                token = OAuthToken(
                                    result.a().g(),
                                    result.a().b(),
                                    result.a().e(),
                                    result.a().f(),
                                    result.a().d(),
                                ),
                            ),
                        ),
                    )
                }
                // Includes the case where startSignIn has not set `flow`, since the safe call then
                // yields null.
                null -> emit(Result.ExceptionError(Exception("Social Redirect Result was null")))
            }
        }

    override fun processRemediation(
        oktaRemediation: Remediation,
        context: Context,
    ): Flow<Result<OktaResponse>> =
        flow {
            // If several entries share the name, the first one wins.
            val remediation = remediationList.firstOrNull { it.h() == oktaRemediation.name }
            if (remediation == null) {
                emit(toErrorResult(Exception("Remediation not found")))
                return@flow
            }
            // Only the first e_2 in d() is used, and its a() is parsed as a URI for a browser
            // intent.
            remediation.d()
                .filterIsInstance<e_2>()
                .firstOrNull()
                ?.let {
                    try {
                        // Start the browser activity and open the redirect url
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.a().toString()))
                        context.startActivity(browserIntent)
                    } catch (e: ActivityNotFoundException) {
                        // No activity can open the url; the remediation still proceeds
                    }
                }
            // The exchange runs whether or not an e_2 was found or a browser opened.
            emit(exchangeRemediation(remediation))
        }

    /**
     * Entries that have no poller return without launching anything. onPollingResponse is invoked
     * on a Dispatchers.IO thread, so UI callers must switch threads themselves.
     */
    override fun startPolling(onPollingResponse: (Result<OktaResponse>, Remediation?) -> Unit) {
        remediationList.forEach { it.pollRemediation(onPollingResponse) }
    }

    /**
     * Each of the two steps can fail, and either error is mapped through toErrorResult.
     */
    override fun startSignIn(): Flow<Result<OktaResponse>> = flow {
        when (val response = oktaOidcClient.startAuthorization()) {
            is OidcClientResult.Success -> {
                // Stored before j() is called, so later calls see the flow even when j() fails.
                flow = response.result
                when (val newAuthResponse = response.result.j()) {
                    is OidcClientResult.Success -> {
                        emit(handleResponse(newAuthResponse.result))
                    }
                    is OidcClientResult.Error -> {
                        emit(toErrorResult(newAuthResponse.exception))
                    }
                }
            }
            is OidcClientResult.Error -> {
                emit(toErrorResult(response.exception))
            }
        }
    }

    /**
     * Uses neither `flow` nor remediationList, so it can run without startSignIn.
     */
    override fun refreshSession(refreshToken: String): Flow<Result<OktaResponse>> = flow {
        when (val response = oktaOidcClient.refreshToken(refreshToken)) {
            is OidcClientResult.Success -> {
                emit(
                    Result.Success(
                        data = OktaResponse(
                            remediation = null,
                            messages = mutableListOf(),
                            token = OAuthToken(
                                response.result.g(),
                                response.result.b(),
                                response.result.e(),
                                response.result.f(),
                                response.result.d(),
                            ),
                        ),
                    ),
                )
            }
            is OidcClientResult.Error -> {
                emit(toErrorResult(response.exception))
            }
        }
    }

    /**
     * Searches the remediation's c() with each element's a() flattened, takes the first q_2, and
     * exchanges its a().
     */
    override fun resumeRemediation(oktaRemediation: Remediation): Flow<Result<OktaResponse>> = flow {
        val remediation = remediationList.firstOrNull { it.h() == oktaRemediation.name }
        if (remediation == null) {
            emit(toErrorResult(Exception("Remediation not found")))
            return@flow
        }
        // When no q_2 is present, this emits the same message as an unknown name.
        remediation.c()
            .flatMap { it.a() }
            .filterIsInstance<q_2>()
            .firstOrNull()
            ?.let {
                emit(exchangeRemediation(it.a()))
            } ?: emit(toErrorResult(Exception("Remediation not found")))
    }

    /**
     * An HttpResponseException keeps its responseCode, errorDescription and error fields; any
     * other exception is wrapped as is. isPolling sets polledResult so that callbacks can tell
     * poll outcomes apart.
     */
    fun toErrorResult(exception: Exception, isPolling: Boolean = false): Result<OktaResponse> =
        when (exception) {
            is OidcClientResult.Error.HttpResponseException ->
                Result.HttpError(
                    code = exception.responseCode,
                    message = exception.errorDescription,
                    errorCode = exception.error,
                    polledResult = isPolling,
                )
            else -> Result.ExceptionError(exception, isPolling)
        }

    /**
     * Proceeds with the given remediation and maps the outcome to a result
     */
    suspend fun exchangeRemediation(
        remediation: n_2,
    ): Result<OktaResponse> {

        // Cancel polling
        cancelPolling()

        // The else branch covers a null `flow` as well as any result that is neither Success nor
        // Error.
        return when (val result = flow?.i(remediation)) {
            is OidcClientResult.Success -> {
                handleResponse(result.result)
            }
            is OidcClientResult.Error -> {
                toErrorResult(result.exception)
            }
            else -> {
                toErrorResult(Exception("Remediation result was missing or null"))
            }
        }
    }

    /**
     * Maps the response and stores its remediations,
     * or exchanges it for tokens otherwise
     */
    suspend fun handleResponse(
        response: r_2,
        isPolling: Boolean = false,
    ): Result<OktaResponse> {
        // A d() that is false means the response still carries remediations, so the stored list is
        // replaced wholesale rather than merged.
        if (!response.d()) {
            cancelPolling()
            remediationList.clear()
            remediationList.addAll(response.c())
            // Looks in a().e()?.a() for the first m_2. For example, if c() yields two remediations
            // and an m_2 exists, the list ends with three entries and its a() can be found by name
            // too.
            val switchId = response.a().e()?.a()
                ?.filterIsInstance<m_2>()
                ?.firstOrNull()
                ?.a()

            switchId?.let { remediationList.add(it) }
            return Result.Success(
                data = oktaResponseUtils.mapResponse(response),
                polledResult = isPolling,
            )
        } else {
            val result = flow?.let {
                // The non-null assertion makes an ISSUE entry in c() a precondition of this
                // branch; without one, a NullPointerException leaves handleResponse.
                val issueChallenge = response.c().e(n_2.b_2.ISSUE)!!
                it.e(issueChallenge)
            }
            // Only a successful exchange clears remediationList; on error the stored remediations
            // stay unchanged.
            return if (result is OidcClientResult.Success) {
                cancelPolling()
                remediationList.clear()
                Result.Success(
                    data = OktaResponse(
                        remediation = null,
                        messages = mutableListOf(),
                        token = OAuthToken(
                            result.result.g(),
                            result.result.b(),
                            result.result.e(),
                            result.result.f(),
                            result.result.d(),
                        ),
                    ),
                    polledResult = isPolling,
                )
            } else if (result is OidcClientResult.Error) {
                toErrorResult(result.exception, isPolling)
            } else {
                // Reached when `flow` is null, because the let block then never runs.
                toErrorResult(Exception("Token exchange result was missing or null"), isPolling)
            }
        }
    }

    /**
     * Polls the server for this remediation and reports the result to [onPollingResponse]
     */
    fun n_2.pollRemediation(
        onPollingResponse: (Result<OktaResponse>, Remediation?) -> Unit,
    ) {
        // Does nothing while `flow` is null.
        flow?.run {
            // A k_2 taken from d() is preferred over a j_2 found in the flattened c().
            val altRemediationPoller =
                this@pollRemediation.d().filterIsInstance<k_2>().firstOrNull()
            val remediationPoller = this@pollRemediation
                .c()
                .flatMap { it.a() }
                .filterIsInstance<j_2>()
                .firstOrNull()
            // The chosen poller is captured in a lambda so the coroutine calls exactly one of
            // them; with neither present, the function returns without touching pollingJob.
            val poll: suspend (InteractionCodeFlow) -> OidcClientResult<r_2> =
                when {
                    altRemediationPoller != null -> { f: InteractionCodeFlow -> altRemediationPoller.poll(f) }
                    remediationPoller != null -> { f: InteractionCodeFlow -> remediationPoller.poll(f) }
                    else -> return
                }

            // IO thread is used since polling should be done off the main thread
            pollingJob = CoroutineScope(Dispatchers.IO).launch {
                // Each launch polls once. A success goes through handleResponse with isPolling
                // true, which may replace remediationList or finish with tokens; the Remediation
                // argument passed to the callback is always null here.
                when (val response = poll(this@run)) {
                    is OidcClientResult.Error -> {
                        onPollingResponse(toErrorResult(response.exception, true), null)
                    }
                    is OidcClientResult.Success -> {
                        onPollingResponse(handleResponse(response.result, true), null)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no job is held. Setting the job to null lets the next launch be tracked
     * from a clean state.
     */
    private fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }
}
