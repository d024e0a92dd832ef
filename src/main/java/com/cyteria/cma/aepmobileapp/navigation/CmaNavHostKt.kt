package com.cyteria.cma.aepmobileapp.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountViewModel
import com.cyteria.cma.aepmobileapp.okta.OktaSignInViewModel
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.getUsStates
import com.cyteria.cma.aepmobileapp.service.ServiceContext

/**
 * Hosts the sign-in, registration, account lookup, dashboard and change-password screens in one
 * graph. Every newly created host starts at "login_route".
 */
@Composable
fun CmaNavHost(
    modifier: Modifier = Modifier,
    oktaViewModel: OktaSignInViewModel,
    serviceContext: ServiceContext,
    myAccountViewModel: MyAccountViewModel
) {
    // Remembered, so the back stack survives recomposition. Every callback below captures this
    // same controller.
    val navController = rememberNavController()
    // Forward navigation slides the new screen in from the right edge (offset = full width) and
    // pushes the old one out to the left. Pop reverses both directions. Every transition lasts 500
    // ms.
    NavHost(
        navController = navController,
        startDestination = "login_route",
        modifier = modifier,
        enterTransition = { slideInHorizontally(animationSpec = tween(500), initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(animationSpec = tween(500), targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(animationSpec = tween(500), initialOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(animationSpec = tween(500), targetOffsetX = { it }) }
    ) {

        // Login and registration both receive these same view model values, so the two screens
        // share one sign-in state rather than keeping separate copies.
        val oktaState = oktaViewModel.oktaUiState
        val remediation = oktaViewModel.remediation
        val userId = oktaViewModel.userId
        val emailAddress = oktaViewModel.emailAddress
        val rememberMe = oktaViewModel.rememberMe
        val reenrollment = oktaViewModel.reenrollment

        addLoginScreen(
            oktaUiState = oktaState,
            remediation = remediation,
            userId = userId,
            emailAddress = emailAddress,
            rememberMe = rememberMe,
            reenrollment = reenrollment,
            onBack = loginBack(navController),
            onRaldaVia = loginRaldaVia(navController),
            onRegister = loginRegister(navController),
            onTemporary = loginTemporary(navController),
            onResendCode = oktaViewModel::resendCode,
            onSubmitPassword = loginSubmit(oktaViewModel),
            onSubmitRemediation = loginVerify(oktaViewModel),
            onUnlockAccount = loginReset(navController),
            onClearError = loginClear(oktaViewModel),
            loginScreenState = oktaViewModel.loginScreenState,
        )

        addRaldaViaScreen(
            onBack = raldaViaBack(navController),
            onAction = raldaViaNavigate()
        )

        addRegistrationScreen(
            oktaUiState = oktaViewModel.oktaUiState,
            userId = oktaViewModel.userId,
            emailAddress = oktaViewModel.emailAddress,
            rememberMe = oktaViewModel.rememberMe,
            remediation = oktaViewModel.remediation,
            reenrollment = oktaViewModel.reenrollment,
            onBack = registrationBack(navController),
            onNext = registrationNext(navController),
            onCancel = registrationCancel(navController),
            onRequestAccessCode = registrationOnNumber(oktaViewModel),
            onSearchAddress = registrationOnAddress(oktaViewModel),
            onRequestPhoneVerification = registrationOnPhone(oktaViewModel),
            onRequestEmailVerification = registrationOnEmail(oktaViewModel),
            onSubmitVerificationCode = registrationSubmit(navController),
            onResetCredentials = registrationReset(oktaViewModel)
        )

        addCheckUserIdScreen(
            userIdState = oktaViewModel.userIdState,
            emailAddress = oktaViewModel.emailAddress,
            onContinue = checkUserIdContinue(oktaViewModel, navController),
            onChangeUserId = checkUserIdChange(oktaViewModel),
            onBack = checkUserIdBack(navController),
            onClearError = checkUserIdClear(oktaViewModel)
        )

        addMfaSetupSuccessScreen(
            onDone = mfaSetupDone(navController)
        )

        // These values feed only the address search and selection on the find-account screen.
        val findAccountState = oktaViewModel.findAccountState
        val address = oktaViewModel.address
        val addressList = oktaViewModel.addressList
        val addressSearchLoading = oktaViewModel.addressSearchLoading
        val selectedAddress = oktaViewModel.selectedAddress

        addFindAccountScreen(
            oktaViewModel,
            findAccountState = findAccountState,
            address = address,
            onBack = findAccountBack(navController),
            onSearchAddress = findAccountSearch(oktaViewModel),
            onAddressSelected = findAccountSelect(oktaViewModel),
            onContinue = findAccountNext(navController),
            addressList = addressList,
            selectedAddress = selectedAddress,
            addressSearchLoading = addressSearchLoading,
        )

        addSelectAccountScreen(
            accounts = oktaViewModel.accountList,
            onBack = selectAccountBack(navController),
            onSelectAccount = selectAccountPick(oktaViewModel),
            onContinue = selectAccountNext(navController)
        )

        // Back here is a plain navigateUp, with no view model cleanup, unlike the change-password
        // screen's back handler. The state list feeds the driver's-license input.
        addConfirmAccessScreen(
            verifyAccountState = oktaViewModel.verifyAccountState,
            onBack = navController::navigateUp,
            onSubmitCode = oktaViewModel::confirmAccess,
            onResendCode = confirmAccessRetry(oktaViewModel),
            onSaveAccess = navController::navigateToRegistrationScreen,
            accessSaved = oktaViewModel.accessSaved,
            states = getUsStates(),
        )

        // On logout, navigation to login is requested before the session is reset. The dashboard
        // shares oktaUiState with the login screen.
        addTemporaryDashboardScreen(
            oktaViewModel.oktaUiState,
            serviceContext,
            onLogout = {
                navigateToLogin(navController)
                oktaViewModel.resetSession()
            },
            onUpdateSessionInfo = { oktaViewModel.refreshToken(it) },
            onRevokeToken = oktaViewModel::revokeToken,
            onNavigateToChangePassword = navController::navigateToChangePasswordScreen,
        )

        // This screen's state and actions come from myAccountViewModel, not the sign-in view
        // model. Its back handler also receives that view model along with the controller.
        addChangePasswordScreen(
            changePasswordState = myAccountViewModel.uiState,
            onAction = changePasswordAction(myAccountViewModel),
            onBack = changePasswordBack(myAccountViewModel, navController)
        )

    }
}
