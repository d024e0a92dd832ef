/*
 * Drives the sign-in and first-time registration screens: it runs the step-by-step identity flow
 * through oktaService, finds and verifies the customer's account, and publishes each stage as
 * UiState flows and Compose state for the UI to observe. Most step methods set a Loading state,
 * launch a coroutine on viewModelScope, collect a service flow and turn the outcome into Idle,
 * Empty, Failure or Error. Identity-flow outcomes go through handleRemediationResult, which picks
 * the next remediation, starts polling, or hands a token to completeLogin. Account lookup runs
 * from the AppNavigator callbacks through handleFindAccountResult, and submitSecurityCode stores
 * the access key that registration later sends with the names captured in
 * handleUserDetailsRemediation. Construction already starts work: it launches a debounced address
 * search, restores a session or starts sign-in, and installs the redirect listener that onCleared
 * removes.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.analytics.AppPage
import com.cyteria.cma.aepmobileapp.analytics.ExternalPage
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdFailureResponseEvent
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdSuccessResponseEvent
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RequestUserIdByEmailEvent
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.cyteria.cma.aepmobileapp.navigation.AppNavigator
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.UiState.Error
import com.cyteria.cma.aepmobileapp.network.UiState.Failure
import com.cyteria.cma.aepmobileapp.network.UiState.Idle
import com.cyteria.cma.aepmobileapp.network.UiState.Loading
import com.cyteria.cma.aepmobileapp.network.UiState.Success
import com.cyteria.cma.aepmobileapp.network.EssentialUiState
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationRepository
import com.cyteria.cma.aepmobileapp.network.user.UserRepository
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs
import com.cyteria.cma.aepmobileapp.network.okta.token.TokenRevoker
import com.cyteria.cma.aepmobileapp.network.webmethods.AccountSearchRepository
import com.cyteria.cma.aepmobileapp.network.webmethods.EmailRegistrationRepository
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoFetcher
import com.cyteria.cma.aepmobileapp.okta.service.OktaService
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import app.events.OpcoEventHandler
import app.events.ServiceEventHandler
import okta.model.Remediation
import okta.model.OktaResponse
import account.Address
import account.AccountList
import account.ApiFoundAccount
import account.FoundAccount
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Injected collaborators. buildConfigWrapper supplies the flavor that becomes the opco code for
 * address search, and globalStateService, opcoStateService and cmaPreferences each receive the
 * logout event in resetSession.
 */
class OktaSignInViewModel @Inject constructor(
    val buildConfigWrapper: BuildConfigWrapper,
    private val oktaService: OktaService,
    private val findAccountsService: AccountSearchRepository,
    private val addressVerificationService: AddressVerificationRepository,
    private val findUserService: EmailRegistrationRepository,
    private val commonApiArgs: CommonApiArgs,

    val serviceContext: ServiceContext,
    val globalStateService: ServiceEventHandler,
    val opcoStateService: OpcoEventHandler,
    val cmaPreferences: SecurePreferences,
    private val oktaTokenService: TokenRevoker,
    private val userService: UserRepository,
    private val userInfoService: UserInfoFetcher,
    val analyticsService: IAnalyticsService,
    val busNonsense: AccountLoader
) : ViewModel(), AppNavigator {

    /**
     * Set from outside through setRetryRegistration. When true, completeLogin sends the
     * registration again before fetching user info, and a successful handleRegistrationResult
     * clears it.
     */
    private var retryRegistration = false
    /**
     * The anonymous EventBus subscriber made by the latest requestUserId call, kept so a later
     * call or onCleared can unregister it; null when none was made and after onCleared.
     */
    private var userIdSubscriber: Any? = null
    /**
     * Filled from the firstName and lastName text fields in handleUserDetailsRemediation and read
     * with !! by the registration calls, so a registration has to come after that step;
     * handleRegistrationResult sets both back to null on success.
     */
    private var _firstName: String? = null
    private var _lastName: String? = null

    val firstName
        get() = _firstName

    val lastName
        get() = _lastName

    // UI State properties
    private val _userIdState = MutableStateFlow<UiState>(Idle)
    /**
     * Outcome of the email check and the user-ID reminder request; Empty means the request went
     * through.
     */
    val userIdState: StateFlow<UiState> = _userIdState

    private val _findAccountState = MutableStateFlow<UiState>(Idle)
    /**
     * Account search state, written by the address, account-number and phone lookups and also by
     * address-search results; Empty means accountList now holds results.
     */
    val findAccountState: StateFlow<UiState> = _findAccountState

    private val _verifyAccountState = MutableStateFlow<UiState>(Idle)
    /**
     * State of the security-code verification in submitSecurityCode.
     */
    val verifyAccountState: StateFlow<UiState> = _verifyAccountState


    /**
     * State of the sign-in flow itself, shared by every remediation step, token refresh, login
     * completion and session reset.
     */
    private val _oktaUiState = MutableStateFlow<UiState>(Idle)
    val oktaUiState: StateFlow<UiState> = _oktaUiState
    /**
     * Exposes the same flow as writable, so code holding the view model can set the sign-in state
     * directly alongside the updates made here.
     */
    val mutableOktaUiState: MutableStateFlow<UiState>
        get() = _oktaUiState


    /**
     * Search text typed by the user. Every change passes through the debounced collector in init,
     * so writing it, as navigateToInput and clearAddressSearch do, leads to an address search.
     */
    val address = MutableStateFlow("")
    private val addressFlow = address.asStateFlow()

    /**
     * True while an address search runs; each result branch and the flow's catch set it back to
     * false.
     */
    val addressSearchLoading = mutableStateOf(false)

    /**
     * Snapshot lists so Compose recomposes on change. Each is replaced wholesale, clear then
     * addAll, by a non-empty result and left as it was by an empty one.
     */
    val addressList: SnapshotStateList<Address> = mutableStateListOf()
    val accountList: SnapshotStateList<FoundAccount> = mutableStateListOf()
    /**
     * Set by navigateToServiceAddress and cleared by clearAddressSearch.
     */
    val selectedAddress: MutableState<Address?> = mutableStateOf(null)

    /**
     * The private setter keeps the holder fixed while its value changes. It starts as an empty
     * ApiFoundAccount and goes back to one in resetSession, so submitSecurityCode relies on
     * selectAccount having supplied an account with an accountCode.
     */
    var selectedAccount = mutableStateOf<FoundAccount>(ApiFoundAccount())
        private set

    /**
     * The step the sign-in screens show next; set by handleRemediationResult,
     * setReenrollmentRemediation and submitSecurityCode, and cleared by resetSession.
     */
    val remediation: MutableState<Remediation?> = mutableStateOf(null)

    private val token: MutableState<OAuthToken?> = mutableStateOf(null)

    /**
     * Sent with the registration and carried into the Auth state; requestUserId also sets it.
     */
    val emailAddress = mutableStateOf("")

    /**
     * Set true only by setReenrollmentRemediation and false by resetSession.
     */
    val reenrollment = mutableStateOf(false)

    /**
     * Turned on when restoreSession finds a stored refresh token and carried into the Auth state
     * by completeLogin.
     */
    val rememberMe = mutableStateOf(false)

    val userId = mutableStateOf("")
    /**
     * Filled from the account verification response in submitSecurityCode and sent with the
     * registration request.
     */
    val accessKey = mutableStateOf("")

    init {
        // Observe address changes with debounce
        viewModelScope.launch {
            // The collector starts before restoreSession below and keeps running until
            // viewModelScope is cancelled. debounce passes a term on only after 500 ms with no
            // newer value, so typing "main st" quickly yields one search rather than seven.
            // Because address is a StateFlow, its current value also reaches the collector.
            addressFlow
                .debounce(500) // Add debounce of 500 milliseconds
                .collect { searchTerm ->
                    searchAddress(searchTerm)
                }
        }

        // Runs during construction, so every new instance either refreshes the stored session or
        // starts a fresh sign-in at once.
        restoreSession()

        // Routes incoming redirects to a SocialRedirectHandler bound to this instance; the holder
        // keeps that reference until onCleared sets it to null.
        UriListenerHolder.listener = SocialRedirectHandler(this)::redirect
    }


    /**
     * Maps the result of any of the three account lookups onto findAccountState.
     */
    private fun handleFindAccountResult(outcome: Result<AccountList>) {
        when (outcome) {
            is Result.Success -> {
                // An empty list reports no account found and leaves accountList untouched, so
                // earlier results stay in it.
                if (outcome.data.accounts.isEmpty()) {
                    _findAccountState.value = Failure(
                        R.string.no_account_found_heading,
                        R.string.no_account_found
                    )
                } else {
                    accountList.clear()
                    accountList.addAll(outcome.data.accounts)
                    // Empty here signals that results are ready in accountList, not that none were
                    // found.
                    _findAccountState.value = UiState.Empty
                }
            }

            is Result.HttpError -> {
                // This server code selects the too-many-attempts messages; any other HTTP error
                // keeps its code, or an empty string when the code is null.
                if (outcome.errorCode == "SRCH-1005") {
                    _findAccountState.value = Failure(
                        R.string.too_many_attempt_heading,
                        R.string.too_many_attempt
                    )
                } else {
                    _findAccountState.value = Error(
                        outcome.errorCode.orEmpty(),
                        R.string.exception_unknown_error_msg
                    )
                }
            }

            is Result.ExceptionError -> {
                // Exceptions use the fully qualified class name as their code, for example
                // java.io.IOException.
                _findAccountState.value = Error(
                    outcome.e.javaClass.name,
                    R.string.exception_unknown_error_msg
                )
            }
        }
    }


    /**
     * Called for each debounced term. It shares findAccountState with the account lookups, so
     * address-search errors show in the same place as lookup errors.
     */
    fun searchAddress(searchValue: String) {
        viewModelScope.launch {
            addressSearchLoading.value = true
            // Uppercasing with Locale.ROOT keeps the result independent of the device locale, so a
            // flavor such as "demo" always becomes "DEMO".
            val opcoCode = buildConfigWrapper.flavor.uppercase(Locale.ROOT)
            // A thrown error only stops the spinner; it leaves findAccountState as it was.
            addressVerificationService.addressSearch(searchValue, opcoCode)
                .catch { addressSearchLoading.value = false }
                .collect { outcome ->
                    when (outcome) {
                        is Result.Success -> {
                            val response = outcome.data
                            addressSearchLoading.value = false
                            // No matching address reports no account found and keeps the previous
                            // addressList.
                            if (response.addresses.isEmpty()) {
                                _findAccountState.value = Failure(
                                    R.string.no_account_found_heading,
                                    R.string.no_account_found
                                )
                            } else {
                                addressList.clear()
                                // Each search result is converted with toPostalAddress before it
                                // replaces the list.
                                addressList.addAll(response.addresses.map { it.toPostalAddress() })
                            }
                        }

                        is Result.HttpError -> {
                            addressSearchLoading.value = false
                            _findAccountState.value = Error(
                                outcome.errorCode.orEmpty(),
                                R.string.exception_unknown_error_msg
                            )
                        }

                        is Result.ExceptionError -> {
                            addressSearchLoading.value = false
                            _findAccountState.value = Error(
                                outcome.e.javaClass.name,
                                R.string.exception_unknown_error_msg
                            )
                        }
                    }
                }
        }
    }

    /**
     * Picks the title shown while a step is submitted, by the step's name: the two enroll steps
     * have their own titles, and any other name gets the generic loading text.
     */
    fun getRemediationTitleRes(remediation: Remediation): Int {
        return when (remediation.name) {
            "select-authenticator-enroll" -> {
                R.string.registration_loading_title
            }

            "enroll-authenticator" -> {
                R.string.password_set_up_loading_prompt
            }

            else -> R.string.loading
        }
    }

    fun setRetryRegistration(retryRegistration: Boolean) {
        this.retryRegistration = retryRegistration
    }

    /**
     * Reports the outcome of a registration request. Success clears the registration inputs and
     * the retry flag and returns the sign-in state to Idle; failure shows the user-details error
     * with the extra tag userDetailsError.
     */
    fun handleRegistrationResult(success: Boolean) {
        if (success) {
            // Reset the nullable values
            userId.value = ""
            emailAddress.value = ""
            accessKey.value = ""
            retryRegistration = false
            _firstName = null
            _lastName = null
            _oktaUiState.value = Idle
        } else {
            _oktaUiState.value = Failure(
                R.string.user_details_error_heading,
                R.string.exception_retry_again, "userDetailsError"
            )
        }
    }

    /**
     * Finishes sign-in once the flow returns a token: it re-sends the registration when
     * retryRegistration is set, then fetches user info to decide whether this device may use the
     * app.
     */
    fun completeLogin(loginToken: OAuthToken) {
        // The registration runs in its own coroutine, so it does not hold up the user-info request
        // below; the two run side by side.
        if (retryRegistration) {
            viewModelScope.launch {
                userService.register(
                    userId.value,
                    emailAddress.value,
                    firstName!!, lastName!!,
                    accessKey.value
                ).collect(ServiceUnavailableCollector(this@OktaSignInViewModel))
            }
        }

        viewModelScope.launch {
            userInfoService.fetchUserInfo(loginToken)
                .catch {
                    _oktaUiState.value = Failure(
                        R.string.on_boarding_failure_heading,
                        R.string.exception_retry_again
                    )
                }
                .collect { outcome ->
                    when (outcome) {
                        is Result.Success -> {
                            val response = outcome.data
                            // A user info body that carries an error code is treated as a
                            // device that cannot use the app.
                            if (response.common?.firstErrorCode == null) {
                                // A missing common block counts as no error. The Auth state
                                // carries the token, the rememberMe choice and the email, and the
                                // successful outcome is then passed to LoginResultCollector.
                                _oktaUiState.value = EssentialUiState.Auth(
                                    loginResult = EssentialUiState.AuthData(
                                        loginToken,
                                        rememberMe.value
                                    ), emailAddress = emailAddress.value
                                )
                                LoginResultCollector(loginToken, this@OktaSignInViewModel).emit(outcome)
                            } else { // device cannot access native app
                                _oktaUiState.value = Failure(
                                    R.string.on_boarding_failure_heading,
                                    R.string.on_boarding_failure_message
                                )

                                // The same extra param and tracking call follow every rejected
                                // path in this method: the additional param is set first, then the
                                // login page is tracked as unsupported devices.
                                val additionalParams: MutableMap<String, Any> = HashMap()
                                additionalParams["cf290"] = 1
                                analyticsService.setAdditionalParams(additionalParams)

                                analyticsService.trackEvent(AppPage.LOGIN, ExternalPage.UNSUPPORTED_DEVICES)
                            }
                        }

                        is Result.HttpError -> {
                            val message = outcome.errorCode
                            _oktaUiState.value = Error(
                                message!!,
                                R.string.on_boarding_failure_message
                            )

                            val additionalParams: MutableMap<String, Any> = HashMap()
                            additionalParams["cf290"] = 1
                            analyticsService.setAdditionalParams(additionalParams)

                            analyticsService.trackEvent(AppPage.LOGIN, ExternalPage.UNSUPPORTED_DEVICES)
                        }

                        is Result.ExceptionError -> {
                            // An exception inside the Result shows the same onboarding failure as
                            // an error code in the body.
                            _oktaUiState.value = Failure(
                                R.string.on_boarding_failure_heading,
                                R.string.on_boarding_failure_message
                            )

                            val additionalParams: MutableMap<String, Any> = HashMap()
                            additionalParams["cf290"] = 1
                            analyticsService.setAdditionalParams(additionalParams)

                            analyticsService.trackEvent(AppPage.LOGIN, ExternalPage.UNSUPPORTED_DEVICES)
                        }
                    }
                }
        }
    }

    /**
     * Central handler for every identity-flow outcome. A token ends the flow through
     * completeLogin; otherwise the next remediation becomes the current step with a back link to
     * the previous one, and polled outcomes never show errors. lastRemediation is null when the
     * flow starts, resumes from a redirect or refreshes a session, so those steps get no back
     * link.
     */
    fun handleRemediationResult(
        result: Result<OktaResponse>,
        lastRemediation: Remediation?
    ) {
        when (result) {
            is Result.Success -> {
                val response = result.data
                val oAuthTokenResult = response.token
                if (oAuthTokenResult != null) {
                    completeLogin(oAuthTokenResult)
                } else {
                    val nextRemediation = response.remediation
                    if (nextRemediation != null) {
                        if (lastRemediation != null) {
                            // Repeating the same step keeps the earlier back link instead of
                            // pointing at a copy of itself: identify, then password, then password
                            // again after a wrong entry leaves the second password step linked
                            // back to identify.
                            if (lastRemediation.name == nextRemediation.name) {
                                nextRemediation.lastRemediation = lastRemediation.lastRemediation
                            } else {
                                nextRemediation.lastRemediation = lastRemediation
                            }
                        }


                        // check for restore option
                        val remediationList = nextRemediation.secondaryRemediations

                        // An unlock-account option offered right after the identify step takes
                        // priority. It is shown instead of the next step, with identify as its
                        // back link, and no polling starts on this path.
                        val restoreRemedy =
                            remediationList.find { secondaryRemedy -> secondaryRemedy.name == "unlock-account" }

                        if (restoreRemedy != null && lastRemediation?.name == "identify") {
                            restoreRemedy.lastRemediation = lastRemediation
                            // go to restore screen if applicable
                            remediation.value = restoreRemedy
                            _oktaUiState.value = Idle
                        } else {
                            // update remediation for next page
                            remediation.value = nextRemediation

                            // if not polling start the startPollTask
                            if (!result.polledResult) {
                                // Only a fresh result starts polling; results that come from
                                // polling do not start another poll.
                                oktaService.startPolling(OktaResultHandlerRef(this))
                            }

                            // Only the first error message is used: its key becomes the error
                            // code, with ERROR when the key is null. Errors in a polled result are
                            // passed over and the state goes to Idle.
                            if (response.hasErrors() && !result.polledResult) {
                                var errorCode = "ERROR"
                                val errors = response.errorMessages
                                val error = errors[0]
                                if (null != error.key) {
                                    errorCode = error.key!!
                                }
                                _oktaUiState.value = Error(
                                    errorCode,
                                    R.string.on_boarding_failure_heading,
                                    R.string.exception_retry_again
                                )
                            } else {
                                _oktaUiState.value = Idle
                            }
                        }
                    } else {
                        // A success with neither a token nor a remediation leaves nothing to show,
                        // so the generic failure is used.
                        _oktaUiState.value = Failure(
                            R.string.on_boarding_failure_heading,
                            R.string.exception_retry_again
                        )
                    }
                }
            }

            is Result.HttpError -> {
                // check for invalid grant
                if (result.polledResult) {
                    // Failures of a polled request return to Idle rather than showing an error
                    // over the current screen.
                    _oktaUiState.value = Idle
                } else if (result.code == 400 && "invalid_grant" == result.errorCode) {
                    // In OAuth a 400 with invalid_grant reports an invalid or expired grant, so
                    // the session is reset and sign-in starts over.
                    resetSession()
                } else {
                    _oktaUiState.value = Error(
                        "Exception",
                        R.string.on_boarding_failure_heading,
                        R.string.exception_retry_again
                    )
                }
            }

            is Result.ExceptionError -> {
                if (result.polledResult) {
                    _oktaUiState.value = Idle
                } else {
                    _oktaUiState.value = Failure(
                        R.string.on_boarding_failure_heading,
                        R.string.exception_retry_again
                    )
                }
            }
        }
    }

    /**
     * Feeds a redirect URI into the flow; with no previous step passed, the resulting remediation
     * gets no back link.
     */
    fun processAuthRedirect(uri: Uri) {
        viewModelScope.launch {
            oktaService.handleRedirect(uri)
                .collect {
                    handleRemediationResult(it, null)
                }
        }
    }

    /**
     * Works like handleRemediation, but for the profile step. It reads the first and last name
     * from the step's text fields before submitting, because the registration sent after a clean
     * success needs them.
     */
    fun handleUserDetailsRemediation(remediation: Remediation, context: Context) {
        // show show's next states loading
        _oktaUiState.value = Loading(
            getRemediationTitleRes(remediation)
        )

        _firstName = remediation.findTextField("firstName").value
        _lastName = remediation.findTextField("lastName").value

        // handle
        viewModelScope.launch {
            oktaService.processRemediation(remediation, context)
                .catch {
                    _oktaUiState.value = Failure(
                        R.string.on_boarding_failure_heading,
                        R.string.exception_retry_again
                    )
                }
                .collect { outcome ->
                    // The profile taken registers the user (with the access key) before the next step.
                    if (outcome is Result.Success && !outcome.data.hasErrors()) {
                        // collect suspends until the registration flow ends, so
                        // handleRemediationResult below runs only after the registration has been
                        // sent and collected.
                        userService.register(userId.value, emailAddress.value, firstName!!, lastName!!, accessKey.value)
                            .collect(ServiceUnavailableCollector(this@OktaSignInViewModel))
                    }
                    // Runs for every outcome, failed or not, with this step as the back link.
                    handleRemediationResult(outcome, remediation)
                }
        }
    }

    /**
     * Submits a step and routes its outcome to handleRemediationResult with that step as the back
     * link; a thrown error shows the generic failure.
     */
    fun handleRemediation(remediation: Remediation, context: Context) {
        // show show's next states loading
        _oktaUiState.value = Loading(
            getRemediationTitleRes(remediation)
        )

        // handle
        viewModelScope.launch {
            oktaService.processRemediation(remediation, context)
                .catch {
                    _oktaUiState.value = Failure(
                        R.string.on_boarding_failure_heading,
                        R.string.exception_retry_again
                    )
                }
                .collect { outcome ->
                    handleRemediationResult(outcome, remediation)
                }
        }
    }

    /**
     * The end of the account load after sign-in: done, or the login error.
     */
    fun handleEventBusLoginResponse(success: Boolean) {
        _oktaUiState.value = if (success) UiState.Empty else Failure(R.string.login_error, R.string.something_unexpected)
    }

    /**
     * Shows the given step as the current one and marks the flow as re-enrollment; resetSession
     * clears the mark.
     */
    fun setReenrollmentRemediation(remediation: Remediation) {
        this.remediation.value = remediation
        reenrollment.value = true
    }

    /**
     * Starts a new sign-in from the first step; called by restoreSession when no token is stored
     * and by resetSession.
     */
    fun startOktaFlow() {
        _oktaUiState.value = Loading(
            R.string.loading
        )
        viewModelScope.launch {
            oktaService.startSignIn().catch {
                _oktaUiState.value = Failure(
                    R.string.on_boarding_failure_heading,
                    R.string.exception_retry_again
                )
            }.collect { result ->
                handleRemediationResult(result, null)
            }
        }
    }

    /**
     * Initiates the restoration of a session based on the stored refresh token.
     *
     * This function retrieves the refresh token from the preferences. If a valid token exists,
     * it delegates to the `refreshSession` function to handle token refresh. If no token is found,
     * it starts the Okta sign-in flow.
     */
    fun restoreSession() {
        val oauthRefreshToken = cmaPreferences.getString("REFRESH_TOKEN")
        // A stored token turns rememberMe on and is refreshed with isRememberMe true, so a thrown
        // error during that refresh shows the session-expired message instead of resetting the
        // session.
        if (null != oauthRefreshToken) {
            rememberMe.value = true
            refreshSession(oauthRefreshToken, true)
        } else {
            startOktaFlow() // need to start okta flow
        }
    }

    /**
     * Unlike handleRemediation, it continues the step through resumeRemediation and needs no
     * Context.
     */
    fun submitRemediation(remediation: Remediation) {
        // show show's next states loading
        _oktaUiState.value = Loading(
            getRemediationTitleRes(remediation)
        )

        // handle
        viewModelScope.launch {
            oktaService.resumeRemediation(remediation)
                .catch {
                    _oktaUiState.value = Failure(
                        R.string.on_boarding_failure_heading,
                        R.string.exception_retry_again
                    )
                }
                .collect { outcome ->
                    handleRemediationResult(outcome, remediation)
                }
        }
    }

    /**
     * Exchanges a refresh token for a new session; outcomes go to handleRemediationResult with no
     * back link, where a token leads to completeLogin.
     */
    fun refreshSession(refreshToken: String, isRememberMe: Boolean = false) {
        _oktaUiState.value = Loading(
            R.string.loading
        )

        viewModelScope.launch {
            oktaService.refreshSession(refreshToken)
                .catch {
                    // Only a thrown error reaches this block. A remembered session shows the
                    // session-expired message; otherwise the whole session is reset. An
                    // invalid_grant HTTP result is handled in handleRemediationResult instead.
                    if (isRememberMe) {
                        _oktaUiState.value = Failure(
                            R.string.session_expired_message,
                            R.string.exception_retry_again
                        )
                    } else {
                        resetSession() // invalidate refresh token and clean up
                    }
                }
                .collect { outcome ->
                    handleRemediationResult(outcome, null)
                }
        }
    }


    /**
     * Clears the sign-in inputs, restarts sign-in and sends ClearDataOnLogoutEvent to the global,
     * opco and preferences handlers. The names, access key, retryRegistration and every state flow
     * except the one startOktaFlow sets keep their values.
     */
    fun resetSession() {
        viewModelScope.launch {
            // Reset ViewModel state
            remediation.value = null
            emailAddress.value = ""
            selectedAccount.value = ApiFoundAccount()
            reenrollment.value = false
            userId.value = ""
            rememberMe.value = false

            // Restart Okta sign-in flow
            startOktaFlow()

            // One event instance goes to all three handlers, after startOktaFlow has already set
            // Loading and launched the new sign-in.
            val logoutEvent = ClearDataOnLogoutEvent()
            globalStateService.onClearDataOnLogoutEvent(logoutEvent)

            // Notify other relevant components
            cmaPreferences.onClearDataOnLogoutEvent(logoutEvent)
            opcoStateService.onClearDataOnLogoutEvent(logoutEvent)
        }
    }

    /**
     * Setting address to an empty string also passes through the debounced collector in init.
     */
    fun clearAddressSearch() {
        address.value = ""
        addressSearchLoading.value = false
        addressList.clear()
        selectedAddress.value = null
    }

    /**
     * Typed address text goes into the debounced search rather than being searched at once.
     */
    override fun navigateToInput(input: String) {
        address.value = input
    }

    override fun navigateToServiceAddress(address: Address) {
        selectedAddress.value = address
    }

    /**
     * Looks up accounts for the chosen mailing address. The three lookups differ only in their
     * search key and share handleFindAccountResult; a thrown error reports its fully qualified
     * class name.
     */
    override fun navigateToMailingAddress(address: Address) {
        _findAccountState.value = Loading(R.string.retrieve_account_list)
        viewModelScope.launch {
            findAccountsService.findAccountsByAddress(address)
                .catch { error ->
                    _findAccountState.value = Error(
                        error.javaClass.name,
                        R.string.exception_unknown_error_msg
                    )
                }
                .collect { outcome ->
                    handleFindAccountResult(outcome)
                }
        }
    }

    /**
     * Same pattern as the mailing-address lookup, keyed by account number.
     */
    override fun navigateToAccount(accountNumber: String) {
        _findAccountState.value = Loading(R.string.retrieve_account_list)
        viewModelScope.launch {
            findAccountsService.findAccountsByAccountNumber(accountNumber)
                .catch { error ->
                    _findAccountState.value = Error(
                        error.javaClass.name,
                        R.string.exception_unknown_error_msg
                    )
                }
                .collect { outcome ->
                    handleFindAccountResult(outcome)
                }
        }
    }

    override fun navigateToPhone(phoneNumber: String) {
        _findAccountState.value = Loading(R.string.retrieve_account_list)
        viewModelScope.launch {
            findAccountsService.findAccountsByPhone(phoneNumber)
                .catch { error ->
                    _findAccountState.value = Error(
                        error.javaClass.name,
                        R.string.exception_unknown_error_msg
                    )
                }
                .collect { outcome ->
                    handleFindAccountResult(outcome)
                }
        }
    }


    /**
     * An email that already belongs to a user shows the existing-account message; a new one
     * (Empty) moves on to finding the account. Both error results show the session-expired
     * message.
     */
    fun findAccountByEmail(email: String) {
        // A thrown error gives a Failure with the verifying heading, whereas error results inside
        // the flow show the session-expired message.
        _userIdState.value = Loading(R.string.verifying_account_information_heading)
        viewModelScope.launch {
            findUserService.checkEmail(email)
                .catch {
                    _userIdState.value = Failure(
                        R.string.verifying_account_information_heading,
                        R.string.exception_retry_again
                    )
                }
                .collect { outcome ->
                    when (outcome) {
                        is Result.HttpError -> {
                            _userIdState.value = Failure(
                                R.string.session_expired_message,
                                R.string.on_boarding_failure_heading
                            )
                        }

                        is Result.ExceptionError -> {
                            _userIdState.value = Failure(
                                R.string.session_expired_message,
                                R.string.on_boarding_failure_heading
                            )
                        }

                        is Result.Success -> {
                            // isUserExist true shows the existing-account message; false yields
                            // Empty, which lets the screen go on.
                            _userIdState.value = if (outcome.data.isUserExist()) Failure(
                                R.string.exist_account_email_error_heading,
                                R.string.exist_account_header
                            ) else UiState.Empty
                        }
                    }
                }
        }
    }

    /**
     * Sends the user-ID reminder for the email through the login-help service, as the legacy
     * Forgot user ID screen does: Empty once the server has taken it, else no account found. The
     * email is kept for the sign-in screen it returns to.
     */
    fun requestUserId(email: String) {
        // Stored before the request, so the email is kept whatever the outcome.
        emailAddress.value = email
        _userIdState.value = Loading(R.string.verify_email_loading)
        val bus = EventBus.getDefault()
        // Drops the subscriber left by a previous call, so only one subscriber from this view
        // model is registered at a time.
        userIdSubscriber?.let { if (bus.isRegistered(it)) bus.unregister(it) }
        // EventBus finds the @Subscribe methods of this anonymous object by reflection. Each
        // handler unregisters the object first, so only the first success or failure event is
        // applied.
        val subscriber = object {
            @Subscribe
            fun onRecoverUserIdResponseEvent(event: RecoverUserIdSuccessResponseEvent) {
                bus.unregister(this)
                _userIdState.value = UiState.Empty
            }

            @Subscribe
            fun onRecoverUserIdFailureEvent(event: RecoverUserIdFailureResponseEvent) {
                bus.unregister(this)
                _userIdState.value = Error(event.errorCode, R.string.no_account_found_heading, R.string.no_account_found)
            }
        }
        userIdSubscriber = subscriber
        // Registering before posting means a response delivered during post is still received.
        bus.register(subscriber)
        bus.post(RequestUserIdByEmailEvent(email))
    }

    /**
     * Returns all four state flows to Idle and stops the address spinner; lists, selections and
     * inputs keep their values.
     */
    fun resetUiStates() {
        _userIdState.value = Idle
        _findAccountState.value = Idle
        _verifyAccountState.value = Idle
        _oktaUiState.value = Idle
        addressSearchLoading.value = false
    }

    /**
     * submitSecurityCode reads the accountCode of whatever account is set here.
     */
    fun selectAccount(account: FoundAccount) {
        selectedAccount.value = account
    }

    /**
     * The given token goes to oktaTokenService.revoke. A revoked token returns the sign-in state to
     * Idle; a refused one shows the generic failure.
     */
    fun signInWithAccessToken(accessToken: String) {
        _oktaUiState.value = Loading(R.string.loading)
        viewModelScope.launch {
            oktaTokenService.revoke(accessToken).catch {
                _oktaUiState.value = Failure(
                    R.string.on_boarding_failure_heading,
                    R.string.exception_retry_again
                )
            }.collect { response ->
                _oktaUiState.value = if (response.isSuccessful) Idle else Failure(
                    R.string.on_boarding_failure_heading,
                    R.string.exception_retry_again
                )
            }
        }
    }

    /**
     * Verifies the selected account with the given params and security code. accountCode is read
     * with !!, so an account carrying a code has to be selected first; a non-null code is stored
     * in serviceContext under that account code before the request is built.
     */
    fun submitSecurityCode(params: Map<String, String>, securityCode: String?) {
        val accountCode = selectedAccount.value.accountCode!!
        if (securityCode != null) {
            serviceContext.putSecurityCode(accountCode, securityCode)
        }
        _verifyAccountState.value = Loading(R.string.verifying_account_loading)
        viewModelScope.launch {
            findAccountsService.confirmAccess(
                params,
                accountCode, commonApiArgs.securityCodeForAccountCode(accountCode)
            )
                .catch {
                    _verifyAccountState.value = Failure(
                        R.string.on_boarding_failure_heading,
                        R.string.exception_retry_again
                    )
                }
                .collect { outcome ->
                    when (outcome) {
                        is Result.Success -> {
                            val account = outcome.data
                            val accessKeyResult = account.accessKey
                            // A success without an access key is treated as a failure.
                            if (accessKeyResult != null) {
                                // The access key is sent with the registration after the profile step.
                                accessKey.value = accessKeyResult
                                // Registration goes on with the sign-in's own enroll step.
                                if (remediation.value?.name != "select-enroll-profile" && remediation.value?.name != "enroll-profile") {
                                    // When the current step is neither enroll-profile step, it is
                                    // replaced by its select-enroll-profile secondary option; for
                                    // example a step whose secondaries are unlock-account and
                                    // select-enroll-profile becomes select-enroll-profile. With no
                                    // such option, or no current step, remediation becomes null.
                                    remediation.value = remediation.value?.secondaryRemediations?.firstOrNull { it.name == "select-enroll-profile" }
                                }
                                _verifyAccountState.value = UiState.Empty
                            } else {
                                _verifyAccountState.value = Failure(
                                    R.string.on_boarding_failure_heading,
                                    R.string.exception_retry_again
                                )
                            }
                        }

                        is Result.HttpError -> {
                            val errorCode = outcome.errorCode
                            // Each recognised server code picks its own heading and subheading
                            // pair; any other code becomes an Error carrying the code, or an empty
                            // string when it is null.
                            if ("SEC-1005" == errorCode) {
                                _verifyAccountState.value = Failure(
                                    R.string.on_boarding_mail_barrier,
                                    R.string.on_boarding_mail_barrier_subheading
                                )
                            } else if ("SEC-1003" == errorCode) {
                                _verifyAccountState.value = Failure(
                                    R.string.on_boarding_security_barrier_code,
                                    R.string.on_boarding_security_barrier_code_subheading
                                )
                            } else if ("SEC-1009" == errorCode) {
                                _verifyAccountState.value = Failure(
                                    R.string.on_boarding_security_hint_barrier,
                                    R.string.on_boarding_security_hint_barrier_subheading
                                )
                            } else if ("SEC-1008" == errorCode) {
                                _verifyAccountState.value = Failure(
                                    R.string.on_boarding_security_lockout_barrier,
                                    R.string.on_boarding_security_lockout_barrier_subheading
                                )
                            } else {
                                _verifyAccountState.value = Error(
                                    outcome.errorCode.orEmpty(),
                                    R.string.exception_unknown_error_msg
                                )
                            }
                        }

                        is Result.ExceptionError -> {
                            // Uses the simple class name, for example IOException, where the other
                            // handlers use the qualified name.
                            _verifyAccountState.value = Error(
                                outcome.e.javaClass.simpleName,
                                R.string.exception_unknown_error_msg
                            )
                        }
                    }
                }
        }
    }


    /**
     * Drops the redirect listener and any EventBus subscriber still registered, so neither calls
     * into this view model after it is cleared.
     */
    override fun onCleared() {
        // Detach the redirect listener
        UriListenerHolder.listener = null
        userIdSubscriber?.let {
            val bus = EventBus.getDefault()
            if (bus.isRegistered(it)) bus.unregister(it)
        }
        userIdSubscriber = null
    }
}
