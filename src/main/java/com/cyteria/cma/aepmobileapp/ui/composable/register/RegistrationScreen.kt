/*
 * Renders the registration step from whatever the caller passes in: a present remediation is shown
 * through the remediation flow, otherwise a scaffolded registration form appears, with an error
 * view added on failure. No state is held here. The caller owns userId, emailAddress and
 * rememberMe, and every change goes back through the callbacks.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.register

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffolding
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.RemediationComposable
import okta.model.Remediation

/**
 * Chooses between the remediation flow and the plain registration form. The same state holders and
 * callbacks pass unchanged to RemediationComposable.
 */
@Composable
fun RegistrationScreen(
    uiState: UiState,
    userId: MutableState<String>,
    emailAddress: MutableState<String>,
    rememberMe: MutableState<Boolean>,
    remediation: Remediation?,
    isReEnrollment: Boolean,
    onLoginComplete: () -> Unit,
    onMFASetupComplete: () -> Unit,
    onRegister: () -> Unit,
    onResendCode: (Remediation) -> Unit,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onChangeRemediation: (Remediation) -> Unit,
    onSubmitRegistration: (Remediation, Context) -> Unit,
    popNavigation: () -> Unit,
    reinitialize: () -> Unit
) {
    // A pending remediation takes priority over the plain form. The else branch runs only when the
    // caller supplies none.
    if (remediation != null) {
        RemediationComposable(
            uiState = uiState,
            remediation = remediation,
            onHandleRemediation = onHandleRemediation,
            onChangeRemediation = onChangeRemediation,
            onSubmitRegistration = onSubmitRegistration,
            onLoginComplete = onLoginComplete,
            onMFASetupComplete = onMFASetupComplete,
            onResendCode = onResendCode,
            onRegister = onRegister,
            userId = userId,
            emailAddress = emailAddress,
            rememberMe = rememberMe,
            popNavigation = popNavigation,
            isReEnrollment = isReEnrollment,
            reinitialize = reinitialize
        )
    } else{
        // The form body is the shared RegistrationScreenSingletons.content, not anything built
        // from this function's parameters. onLoginComplete becomes the scaffolding's API success
        // callback.
        CMAScaffolding(uiState = uiState,
            titleStringId = R.string.registration_title,
            content = RegistrationScreenSingletons.content,
            onApiSuccess = onLoginComplete
        )
        // This check sits after the scaffolding in the same composition, so on Failure both the
        // scaffolding and the error view are emitted. Only reinitialize is handed to the error
        // view.
        if(uiState is UiState.Failure){
            ErrorView(
                reinitialize = reinitialize
            )
        }
    }
}
