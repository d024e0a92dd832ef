/*
 * Registers the forgot-user-ID and login destinations in a navigation graph and adds NavController
 * helpers that reach them by route string. Each add function passes its caller's state holders and
 * callbacks straight to the screen composable. The screen reads that state while the caller owns
 * it and handles the events. StateFlow inputs are collected with lifecycle awareness, so
 * collection pauses while the destination is not at least started.
 */
package com.cyteria.cma.aepmobileapp.navigation

import android.content.Context
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.login.RaldaViaScreen
import com.cyteria.cma.aepmobileapp.ui.composable.login.LoginScreen
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import okta.model.Remediation

/**
 * The same strings register the destinations and navigate to them, so a mismatch leaves navigate
 * with no destination to find.
 */
const val forgot_userid_route = "forgot_userid_route"
const val login_route = "login_route"

fun NavController.navigateToRaldaVia(navOptions: NavOptions? = null) {
    this.navigate(forgot_userid_route, navOptions)
}

fun NavController.navigateToLogin(navOptions: NavOptions? = null) {
    this.navigate(login_route, navOptions)
}

/**
 * onContinue receives the email address entered on the screen; uiState is its request's state.
 */
fun NavGraphBuilder.addRaldaViaScreen(
    uiState: StateFlow<UiState>,
    onBackPressed: () -> Unit,
    onContinue: (emailAddress: String) -> Unit,
    resetState: () -> Unit
) {
    composable(forgot_userid_route) {
        // Reading .value here recomposes this destination on each new UiState; resetState reaches
        // the screen as its onDispose callback.
        RaldaViaScreen(uiState.collectAsStateWithLifecycle().value, onContinue = onContinue, onBackPressed = onBackPressed, onDispose = resetState)
    }
}

fun NavGraphBuilder.addLoginScreen(
    uiState: StateFlow<UiState>,
    remediation: MutableState<Remediation?>,
    userId: MutableState<String>,
    emailAddress: MutableState<String>,
    rememberMe: MutableState<Boolean>,
    isReEnrollment: MutableState<Boolean>,
    onLoginComplete: () -> Unit,
    onForgotUsername: () -> Unit,
    onMFASetupComplete: () -> Unit,
    onRegister: () -> Unit,
    onResendCode: (remediation: Remediation?) -> Unit,
    onHandleRemediation: (remediation: Remediation?, context: Context) -> Unit,
    onChangeRemediation: (remediation: Remediation?) -> Unit,
    popNavigation: () -> Unit,
    reinitialize: () -> Unit,
    serviceContext: ServiceContext
) {
    composable(login_route) {
        // Kept as State and read inside the LoginScreen call, so each new UiState recomposes this
        // destination.
        val inUiState = uiState.collectAsStateWithLifecycle()
        // remediation and isReEnrollment are unwrapped and passed as plain values, while userId,
        // emailAddress and rememberMe go through as MutableState, so the screen can write them
        // back to the caller.
        val inRemediation by remediation
        val inIsReEnrollment by isReEnrollment
        LoginScreen(
            uiState = inUiState.value,
            remediation = inRemediation,
            userId = userId,
            emailAddress =  emailAddress,
            rememberMe =  rememberMe,
            isReEnrollment = inIsReEnrollment,
            onLoginComplete = onLoginComplete,
            onForgotUsername = onForgotUsername,
            onMFASetupComplete = onMFASetupComplete,
            onRegister = onRegister,
            onResendCode = onResendCode,
            onHandleRemediation = onHandleRemediation,
            onChangeRemediation = onChangeRemediation,
            popNavigation = popNavigation,
            reinitialize = reinitialize,
            serviceContext = serviceContext
        )
    }
}
