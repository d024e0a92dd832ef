/*
 * Shows the screen for one remediation step by matching its name to a dedicated view, passing
 * along the shared state and callbacks that view needs. The caller owns all state and handling:
 * views report user actions through the callbacks, and the caller supplies the next remediation to
 * show. A Failure state adds a retry error view above the step. A name with no matching view is
 * logged and shows only the error view.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import okta.model.Remediation

/**
 * Callbacks that take a Context get it from the view, which reads it during composition.
 * onForgotUsername defaults to a no-op, so callers without that flow can leave it out.
 */
@Composable
fun RemediationComposable(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
    onChangeRemediation: (remediation: Remediation) -> Unit,
    onSubmitRegistration: (remediation: Remediation, context: Context) -> Unit,
    onLoginComplete: () -> Unit,
    onForgotUsername: () -> Unit = {},
    onMFASetupComplete: () -> Unit,
    onResendCode: (remediation: Remediation) -> Unit,
    onRegister: () -> Unit,
    userId: MutableState<String>,
    emailAddress : MutableState<String>,
    rememberMe: MutableState<Boolean>,
    popNavigation: () -> Unit,
    isReEnrollment: Boolean,
    reinitialize: () -> Unit
    ) {
    // The error view is shown on failure, but the remediation view below is still composed
    if (uiState is UiState.Failure) {
        // Retrying calls reinitialize, the same callback that every step view also receives.
        ErrorView(reinitialize = reinitialize)
    }

    // Names are matched exactly, and the two unlock names share one view. userId goes as a
    // MutableState to the identify and enroll-profile views so they can change it. The other
    // views, and every use of emailAddress, get the current value, read here so that a change
    // recomposes this function.
    when (remediation.name) {
        "identify" -> IdentifyView(
            uiState,
            userId,
            rememberMe,
            remediation,
            onHandleRemediation,
            onRegister,
            onLoginComplete,
            onForgotUsername,
            reinitialize
        )
        "enroll-profile" -> EnrollProfileView(uiState, remediation, onSubmitRegistration,userId,emailAddress.value, popNavigation, onLoginComplete, reinitialize)
        "challenge-authenticator" -> ChallengeAuthenticatorView(
            uiState,
            remediation,
            onHandleRemediation,
            onLoginComplete,
            reinitialize,
            onResendCode,
            onChangeRemediation,
            reinitialize
        )
        "unlock-account", "select-authenticator-unlock-account" -> UnlockAccountView(uiState, remediation, userId.value, popNavigation, onHandleRemediation, reinitialize)
        "select-authenticator-authenticate" -> SelectAuthenticatorAuthenticateView(uiState, remediation, onHandleRemediation, onChangeRemediation, onLoginComplete, reinitialize)
        "select-authenticator-enroll" -> SelectAuthenticatorEnrollView(uiState, remediation, onHandleRemediation,onLoginComplete, isReEnrollment, reinitialize)
        "recover" -> RecoverView(uiState, remediation,onHandleRemediation, reinitialize )
        "select-enroll-profile" -> SelectEnrollProfileView(uiState, remediation, onHandleRemediation, popNavigation, reinitialize)
        "enroll-authenticator" ->  EnrollAuthenticatorView(uiState, remediation, onHandleRemediation, onChangeRemediation, onResendCode, emailAddress.value, onLoginComplete, onMFASetupComplete, reinitialize)
        "reenroll-authenticator" -> ReEnrollAuthenticatorView(uiState, remediation, onHandleRemediation, onLoginComplete, reinitialize)
        "authenticator-verification-data" -> AuthenticatorVerificationDataView(uiState, remediation, onHandleRemediation, reinitialize)
        "reenroll-authenticator-warning" -> ReEnrollAuthenticatorWarningView(uiState, remediation, onHandleRemediation, onLoginComplete, reinitialize)
        "reset-authenticator" -> ResetAuthenticatorView(uiState, remediation, onHandleRemediation, onLoginComplete, reinitialize)
        else -> {
            // The whole remediation is written into the log message through its string form.
            Log.e("RemediationComposable", "Unknown Remediation: $remediation")
            ErrorView(reinitialize = reinitialize)
        }
    }
}
