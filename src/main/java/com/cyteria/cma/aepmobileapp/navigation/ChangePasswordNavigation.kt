/*
 * Registers the change-password destination in a Compose navigation graph and provides a
 * NavController helper that opens it by route. While the destination is shown, the screen gets the
 * latest UiState from the StateFlow, collected only while the back-stack entry is at least
 * started. The password and back callbacks are forwarded unchanged.
 */
package com.cyteria.cma.aepmobileapp.navigation

import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.manageaccount.ChangePasswordScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * navigateToChangePassword and addChangePasswordScreen both use this string, so a destination
 * registered under one route is found by the other.
 */
const val change_password_route = "change_password_route"

fun NavController.navigateToChangePassword(
    navOptions: NavOptions? = null
) {
    this.navigate(
        route = change_password_route,
        navOptions = navOptions
    )
}

fun NavGraphBuilder.addChangePasswordScreen(
    uiState: StateFlow<UiState>,
    onUpdatePassword: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    composable(
        route = change_password_route
    ) {
        ChangePasswordScreen(
            uiState.collectAsStateWithLifecycle().value,
            onUpdatePassword,
            onBackPressed
        )
    }
}
