/*
 * Registers three Compose navigation destinations, for finding an account, confirming access and
 * selecting an account, each under a fixed route string, plus NavController extensions that
 * navigate to those same routes. Screen state arrives as StateFlows collected inside each
 * destination and as MutableState holders read during composition, so updates recompose the
 * screen. Callbacks pass through unchanged, except that back on the find-account screen also
 * resets the address search. The route constants are what tie registration and navigation
 * together.
 */
package com.cyteria.cma.aepmobileapp.navigation

import account.Address
import account.FoundAccount
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.AccountNumberTabContent
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.AddressTabContent
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.ConfirmAccessScreen
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.FindAccountScreen
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.PhoneNumberTabContent
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.SelectAccountScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * Each string serves as the destination identifier, so a navigate call reaches a screen only when
 * it uses exactly the string registered in composable.
 */
const val confirm_access_route = "confirm_access_route"
const val find_account_route = "find_account_route"
const val select_account_route = "select_account_route"

fun NavGraphBuilder.confirmAccessScreen(
    uiState: StateFlow<UiState>,
    onBackPressed: () -> Unit,
    onVerify: (Map<String, String>, String) -> Unit,
    resetState: () -> Unit,
    onNavigateToNextStep: () -> Unit,
    selectedAccount: MutableState<FoundAccount>,
    usStateList: List<UsState>
) {
    composable(route = confirm_access_route) {
        // The collected value is read here, so every new UiState emitted while the lifecycle is at
        // least started recomposes the screen.
        val uiState = uiState.collectAsStateWithLifecycle().value
        // Reading selectedAccount.value during composition means assigning a new FoundAccount
        // elsewhere recomposes this screen with it.
        ConfirmAccessScreen(
            uiState,
            onBackPressed,
            selectedAccount.value,
            usStateList,
            onVerify,
            onNavigateToNextStep,
            resetState
        )
    }
}

/**
 * The tab callbacks are bound as function references to AppNavigator methods, while addressList is
 * a plain List and the search text and loading flag are observed state.
 */
fun NavGraphBuilder.findAccountScreen(
    findAccountTabsInterface: AppNavigator,
    uiState: StateFlow<UiState>,
    address: StateFlow<String>,
    onBackPressed: () -> Unit,
    resetState: () -> Unit,
    resetAddressSearch: () -> Unit,
    onNavigateToNextStep: () -> Unit,
    addressList: List<Address>,
    selectedAddress: MutableState<Address?>,
    addressSearchLoading: MutableState<Boolean>
){
    composable(route = find_account_route) {
        val uiState = uiState.collectAsStateWithLifecycle()
        // collectAsState keeps collecting regardless of lifecycle, unlike the uiState collection
        // above.
        val address = address.collectAsState()
        // Back runs onBackPressed first and then resetAddressSearch; resetState is passed as
        // onDispose rather than called here.
        FindAccountScreen(
            uiState.value,
            onBackPressed = {
                onBackPressed()
                resetAddressSearch()
            },
            onDispose = resetState,
            phoneTabContent = { PhoneNumberTabContent(findAccountTabsInterface::navigateToPhone) },
            addressTabContent = {
                AddressTabContent(
                    loading = addressSearchLoading.value,
                    value = address.value,
                    onValueChange = findAccountTabsInterface::navigateToInput,
                    onResetSearch = resetAddressSearch,
                    onContinue = findAccountTabsInterface::navigateToMailingAddress,
                    addressList = addressList,
                    onAddressSelected = findAccountTabsInterface::navigateToServiceAddress,
                    selectedAddress = selectedAddress.value,
                )
            },
            accountTabContent = {
                AccountNumberTabContent(findAccountTabsInterface::navigateToAccount)
            },
            onNavigateToNextStep = onNavigateToNextStep,
            resetAddressSearch = resetAddressSearch
        )
    }
}

/**
 * A null navOptions leaves the NavController's default navigation behaviour in place.
 */
fun NavController.navigateToConfirmAccess(navOptions: NavOptions? = null) {
    this.navigate(confirm_access_route, navOptions)
}

fun NavController.navigateToFindAccount(navOptions: NavOptions? = null) {
    this.navigate(find_account_route, navOptions)
}

fun NavController.navigateToSelectAccount(navOptions: NavOptions? = null) {
    this.navigate(select_account_route, navOptions)
}

fun NavGraphBuilder.selectAccountScreen(
    accountList: List<FoundAccount>,
    onBackPressed: () -> Unit,
    onAccountSelected: (FoundAccount) -> Unit,
    onNavigateToNextStep: () -> Unit
) {
    // Nothing here is collected from a flow, so the screen gets accountList exactly as passed to
    // selectAccountScreen.
    composable(route = select_account_route) {
        SelectAccountScreen(accountList, onBackPressed, onAccountSelected, onNavigateToNextStep)
    }
}
