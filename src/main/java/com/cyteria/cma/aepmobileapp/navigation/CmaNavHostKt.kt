/*
 * Builds the sign-in and account-setup navigation graph as a Compose NavHost and wires each
 * destination's callbacks to OktaSignInViewModel, MyAccountViewModel and one NavController.
 * Screens get state holders and method references from the view models. They hand control back
 * through lambdas that either call a view model or move to another route. Registration is a chain
 * in which each step pushes the next: check user ID, find account, select account, confirm access,
 * then registration. Login and registration read the same sign-in state, so a remediation step set
 * on one is the step the other shows.
 */
package com.cyteria.cma.aepmobileapp.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountViewModel
import com.cyteria.cma.aepmobileapp.okta.OktaSignInViewModel
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.getUsStates
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import okta.model.Remediation

@Composable
fun CmaNavHost(
    modifier: Modifier = Modifier,
    oktaViewModel: OktaSignInViewModel,
    serviceContext: ServiceContext,
    myAccountViewModel: MyAccountViewModel
) {
    // The controller is remembered across recompositions, so the back stack survives them, and
    // every navigate and pop lambda below uses this one instance.
    val navController = rememberNavController()
    val context = LocalContext.current
    // Each transition lasts 500 ms and moves by the full width. On a push the new screen enters
    // from the right and the old one leaves to the left; a pop mirrors this. The graph starts at
    // the route "login_route".
    NavHost(
        navController = navController,
        startDestination = "login_route",
        modifier = modifier,
        enterTransition = { slideInHorizontally(animationSpec = tween(500), initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(animationSpec = tween(500), targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(animationSpec = tween(500), initialOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(animationSpec = tween(500), targetOffsetX = { it }) }
    ) {

        // These holders are read once when the graph is built and passed to screens. The
        // registration destination reads the same properties directly, so both screens share one
        // set of state.
        val oktaState = oktaViewModel.oktaUiState
        val remediation = oktaViewModel.remediation
        val userId = oktaViewModel.userId
        val emailAddress = oktaViewModel.emailAddress
        val rememberMe = oktaViewModel.rememberMe
        val reenrollment = oktaViewModel.reenrollment
        // Writing the holder's value replaces the current remediation step for every screen that
        // reads it; null is stored as given.
        val onChangeRemediation: (Remediation?) -> Unit = { oktaViewModel.remediation.value = it }
        // A null step is ignored; otherwise the same step is submitted again through
        // submitRemediation.
        val onResendCode: (Remediation?) -> Unit = { it?.let(oktaViewModel::submitRemediation) }
        // The Context is the one the screen passes in, and it shadows the composition-level
        // context above; a null step does nothing.
        val onHandleRemediation: (Remediation?, Context) -> Unit =
            { step, context -> step?.let { oktaViewModel.handleRemediation(it, context) } }

        // A finished sign-in opens the temporary dashboard, and finished MFA enrolment opens the
        // setup success screen. Register starts the check-user-ID chain, and back is a plain pop.
        addLoginScreen(
            uiState = oktaState,
            remediation = remediation,
            userId = userId,
            emailAddress = emailAddress,
            rememberMe = rememberMe,
            isReEnrollment = reenrollment,
            onLoginComplete = { navController.navigateToTemporaryScreen() },
            onForgotUsername = { navController.navigateToRaldaVia() },
            onMFASetupComplete = { navController.navigateToMfaSetupSuccess() },
            onRegister = { navController.navigateToCheckUserId() },
            onResendCode = onResendCode,
            onHandleRemediation = onHandleRemediation,
            onChangeRemediation = onChangeRemediation,
            popNavigation = { navController.popBackStack() },
            reinitialize = oktaViewModel::resetSession,
            serviceContext = serviceContext,
        )

        // Continue sends the user-ID reminder through the login-help service; the confirmation's
        // Close returns to the sign-in screen.
        addRaldaViaScreen(
            uiState = oktaViewModel.userIdState,
            onBackPressed = { navController.popBackStack() },
            onContinue = oktaViewModel::requestUserId,
            resetState = oktaViewModel::resetUiStates
        )

        // Takes the same callbacks as login, minus forgot-username, plus onSubmitRegistration for
        // the user-details step. Confirm access pushes this screen at the end of the chain.
        addRegistrationScreen(
            uiState = oktaViewModel.oktaUiState,
            userId = oktaViewModel.userId,
            emailAddress = oktaViewModel.emailAddress,
            rememberMe = oktaViewModel.rememberMe,
            remediation = oktaViewModel.remediation,
            isReEnrollment = oktaViewModel.reenrollment,
            onLoginComplete = { navController.navigateToTemporaryScreen() },
            onMFASetupComplete = { navController.navigateToMfaSetupSuccess() },
            onRegister = { navController.navigateToCheckUserId() },
            onResendCode = onResendCode,
            onHandleRemediation = onHandleRemediation,
            onChangeRemediation = onChangeRemediation,
            onSubmitRegistration = oktaViewModel::handleUserDetailsRemediation,
            popNavigation = { navController.popBackStack() },
            reinitialize = oktaViewModel::resetSession
        )

        // onContinue looks the account up by the shared email address; moving on pushes the
        // find-account screen.
        addCheckUserIdScreen(
            uiState = oktaViewModel.userIdState,
            emailAddress = oktaViewModel.emailAddress,
            onBackPressed = { navController.popBackStack() },
            onContinue = oktaViewModel::findAccountByEmail,
            onNavigateToNextStep = { navController.navigateToFindAccount() },
            resetState = oktaViewModel::resetUiStates
        )

        // OK lands where a finished sign-in lands: the account, in the drawer.
        addMfaSetupSuccessScreen(
            goToMyAccount = {
                context.startActivity(Intent(context, DrawerActivityQtn::class.java)
                    .putExtra("ACTIVITY_PARAMETER_KEY", serviceContext.drawerParams)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        )

        // Address search state for the find-account step; the whole view model is also passed to
        // that screen positionally.
        val findAccountState = oktaViewModel.findAccountState
        val address = oktaViewModel.address
        val addressList = oktaViewModel.addressList
        val addressSearchLoading = oktaViewModel.addressSearchLoading
        val selectedAddress = oktaViewModel.selectedAddress

        findAccountScreen(
            oktaViewModel,
            uiState = findAccountState,
            address = address,
            onBackPressed = { navController.popBackStack() },
            resetState = oktaViewModel::resetUiStates,
            resetAddressSearch = oktaViewModel::clearAddressSearch,
            onNavigateToNextStep = { navController.navigateToSelectAccount() },
            addressList = addressList,
            selectedAddress = selectedAddress,
            addressSearchLoading = addressSearchLoading,
        )

        // selectAccount records the choice that confirm access later reads through
        // selectedAccount.
        selectAccountScreen(
            accountList = oktaViewModel.accountList,
            onBackPressed = { navController.popBackStack() },
            onAccountSelected = oktaViewModel::selectAccount,
            onNavigateToNextStep = { navController.navigateToConfirmAccess() }
        )

        // getUsStates is called again each time this builder runs. Back uses navigateUp rather
        // than popBackStack.
        confirmAccessScreen(
            uiState = oktaViewModel.verifyAccountState,
            onBackPressed = { navController.navigateUp() },
            onVerify = oktaViewModel::submitSecurityCode,
            resetState = oktaViewModel::resetUiStates,
            onNavigateToNextStep = { navController.navigateToRegistration() },
            selectedAccount = oktaViewModel.selectedAccount,
            usStateList = getUsStates(),
        )

        // Logout navigates to login before it resets the session. The refresh argument is
        // forwarded unchanged, and revoke calls signInWithAccessToken.
        addTemporaryDashboardScreen(
            oktaViewModel.oktaUiState,
            serviceContext,
            doLogout = {
                navController.navigateToLogin()
                oktaViewModel.resetSession()
            },
            doRefresh = { oktaViewModel.refreshSession(it) },
            doRevoke = oktaViewModel::signInWithAccessToken,
            onNavigateToChangePasswordScreen = { navController.navigateToChangePassword() },
        )

        // This screen's state and actions come from myAccountViewModel, not the sign-in view
        // model. Its back handler also clears that view model's state.
        addChangePasswordScreen(
            uiState = myAccountViewModel.uiState,
            onUpdatePassword = myAccountViewModel::submitPassword,
            onBackPressed = {
                myAccountViewModel.resetUiState()
                navController.navigateUp()
            }
        )

    }
}
