/*
 * Declares the routes for the check-user-id, registration and MFA-setup-success destinations, with
 * NavController helpers that navigate to each and pass through optional NavOptions. It also has
 * NavGraphBuilder extensions that bind each route to its screen. A destination must be registered
 * in the graph before its navigate helper can resolve it. The caller owns all state: each screen
 * collects the shared StateFlow<UiState> with lifecycle awareness. MutableState holders come from
 * outside, so one emailAddress holder can serve both the check-user-id and registration screens.
 */
package com.cyteria.cma.aepmobileapp.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingScreen
import com.cyteria.cma.aepmobileapp.ui.composable.register.CheckUserIdScreen
import com.cyteria.cma.aepmobileapp.ui.composable.register.MFASetupSuccessScreen
import com.cyteria.cma.aepmobileapp.ui.composable.register.RegistrationScreen
import kotlinx.coroutines.flow.StateFlow
import okta.model.Remediation

/**
 * Each constant is used by exactly one navigate helper and one composable registration, so the two
 * sides stay in step.
 */
const val registration_route = "registration_route"
const val check_userid_route = "check_userid_route"
const val mfa_setup_success_route = "mfa_setup_success_route"

fun NavController.navigateToCheckUserId(
    navOptions: NavOptions? = null
) {
    this.navigate(
        route = check_userid_route,
        navOptions = navOptions
    )
}

fun NavController.navigateToRegistration(
    navOptions: NavOptions? = null
) {
    this.navigate(
        route = registration_route,
        navOptions = navOptions
    )
}

fun NavController.navigateToMfaSetupSuccess(
    navOptions: NavOptions? = null
) {
    this.navigate(
        route = mfa_setup_success_route,
        navOptions = navOptions
    )
}

/**
 * resetState reaches CheckUserIdScreen under the name onDispose, so the screen decides when it
 * runs.
 */
fun NavGraphBuilder.addCheckUserIdScreen(
    uiState: StateFlow<UiState>,
    emailAddress: MutableState<String>,
    onBackPressed: () -> Unit,
    onContinue: (String) -> Unit,
    onNavigateToNextStep: () -> Unit,
    resetState: () -> Unit
) {
    composable(
        route = check_userid_route
    ) {
        CheckUserIdScreen(
            uiState = uiState.collectAsStateWithLifecycle().value,
            emailAddress = emailAddress,
            onBackPressed = onBackPressed,
            onContinue = onContinue,
            onNavigateToNextStep = onNavigateToNextStep,
            onDispose = resetState
        )
    }
}

/**
 * userId, emailAddress and rememberMe go through as writable MutableState holders, while
 * remediation and isReEnrollment are given to the screen only as values.
 */
fun NavGraphBuilder.addRegistrationScreen(
    uiState: StateFlow<UiState>,
    userId: MutableState<String>,
    emailAddress: MutableState<String>,
    rememberMe: MutableState<Boolean>,
    remediation: MutableState<Remediation?>,
    isReEnrollment: MutableState<Boolean>,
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
    composable(
        route = registration_route
    ) {
        // Reading remediation.value and isReEnrollment.value inside this lambda subscribes the
        // destination to them, so changing either holder recomposes the screen with the new value.
        // The arguments are positional, so their order must match RegistrationScreen's parameter
        // list.
        RegistrationScreen(
            uiState.collectAsStateWithLifecycle().value,
            userId,
            emailAddress,
            rememberMe,
            remediation.value,
            isReEnrollment.value,
            onLoginComplete,
            onMFASetupComplete,
            onRegister,
            onResendCode,
            onHandleRemediation,
            onChangeRemediation,
            onSubmitRegistration,
            popNavigation,
            reinitialize
        )
    }
}

fun NavGraphBuilder.addMfaSetupSuccessScreen(
    goToMyAccount: () -> Unit
) {
    composable(
        route = mfa_setup_success_route
    ) {
        // This destination takes no UiState; its only input is the goToMyAccount callback.
        MFASetupSuccessScreen(goToMyAccount)
    }
}

/**
 * The "temporaryScreen" literal is repeated in addTemporaryDashboardScreen, so both copies must
 * stay identical for this navigation to resolve.
 */
fun NavController.navigateToTemporaryScreen(
    navOptions: NavOptions? = null
) {
    this.navigate(
        route = "temporaryScreen",
        navOptions = navOptions
    )
}

/**
 * Unlike the other destinations, this one also passes serviceContext straight to its screen
 * alongside the collected UiState.
 */
fun NavGraphBuilder.addTemporaryDashboardScreen(
    uiState: StateFlow<UiState>,
    serviceContext: ServiceContext,
    doLogout: () -> Unit,
    doRefresh: (String) -> Unit,
    doRevoke: (String) -> Unit,
    onNavigateToChangePasswordScreen: () -> Unit
) {
    composable(
        route = "temporaryScreen"
    ) {
        TemporaryLandingScreen(
            uiState = uiState.collectAsStateWithLifecycle().value,
            serviceContext = serviceContext,
            doLogout = doLogout,
            doRefresh = doRefresh,
            doRevoke = doRevoke,
            onNavigateToChangePasswordScreen = onNavigateToChangePasswordScreen
        )
    }
}
