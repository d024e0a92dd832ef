/*
 * Shows a signed-in landing screen: a side drawer of session actions and a main column that prints
 * account numbers and the decoded payloads of the session's tokens. Every drawer action only calls
 * a callback passed in by the caller. Opening and closing the drawer goes through a coroutine
 * scope, because those calls suspend. After the layout, uiState decides what is drawn over it: a
 * progress dialog, an error dialog, or a drawer close when the state is Empty.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.menuIcon
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.stringResourceText
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.exitIcon
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.logOutText
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.refreshIcon
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.refreshTokenText
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.clearIcon
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.revokeTokenText
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.painterIcon
import com.cyteria.cma.aepmobileapp.ui.composable.TemporaryLandingLambdas.changePasswordText
import kotlinx.coroutines.launch

/**
 * The screen keeps no session data of its own. Revoke, refresh, logout and navigation are handed
 * to the caller, who also decides how uiState changes in response.
 */
@Composable
fun TemporaryLandingScreen(
    uiState: UiState,
    serviceContext: ServiceContext,
    doLogout: () -> Unit,
    doRefresh: (String) -> Unit,
    doRevoke: (String) -> Unit,
    onNavigateToChangePasswordScreen: () -> Unit
) {
    // Starts closed and is remembered across recompositions. The menu button, the change-password
    // item and the Empty effect all drive this one state.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // Read on each composition. Both the drawer items and the token texts depend on this being
    // non-null.
    val token = serviceContext.sessionToken

    ModalNavigationDrawer(
        drawerContent = {

            ModalDrawerSheet(
                modifier = Modifier.fillMaxWidth(.75f),
                drawerContainerColor = Color.White
            ) {
                // Without a session token the sheet is still composed but holds nothing, so the
                // drawer opens to an empty white panel.
                if (token != null) {

                    Spacer(Modifier.padding(top = 30.dp))

                    // One color set is shared by every item. Each item passes selected = false, so
                    // only the unselected colors ever show.
                    val labelColors = NavigationDrawerItemDefaults.colors(
                        selectedContainerColor = Color.LightGray,
                        unselectedContainerColor = Color.White,
                        selectedIconColor = colorResource(id = R.color.icons),
                        unselectedIconColor = colorResource(R.color.tabSelectedItemColor),
                        selectedTextColor = colorResource(R.color.icons),
                        unselectedTextColor = colorResource(R.color.icons),
                    )

                    // Navigation is requested first and the close is launched afterwards, so the
                    // drawer is still closing while the next screen appears.
                    NavigationDrawerItem(
                        label = changePasswordText,
                        selected = false,
                        onClick = {
                            onNavigateToChangePasswordScreen.invoke()
                            scope.launch {
                                drawerState.close()
                            }
                        },
                        icon = painterIcon,
                        shape = RectangleShape,
                        colors = labelColors
                    )

                    // Unlike change password, this item does not close the drawer. It closes only
                    // if uiState later becomes Empty and triggers the effect at the bottom.
                    NavigationDrawerItem(
                        label = revokeTokenText,
                        selected = false,
                        onClick = { doRevoke(token.accessToken) },
                        icon = clearIcon,
                        shape = RectangleShape,
                        colors = labelColors,
                    )

                    // The refresh item appears only when the token carries a refresh token. The
                    // non-null value is captured, so the click always passes a String.
                    token.refreshToken?.let { refreshToken ->
                        NavigationDrawerItem(
                            label = refreshTokenText,
                            selected = false,
                            onClick = { doRefresh(refreshToken) },
                            icon = refreshIcon,
                            shape = RectangleShape,
                            colors = labelColors
                        )
                    }

                    // doLogout is used directly as the click handler, so this item does not touch
                    // the drawer state either.
                    NavigationDrawerItem(
                        label = logOutText,
                        selected = false,
                        onClick = doLogout,
                        icon = exitIcon,
                        shape = RectangleShape,
                        colors = labelColors
                    )

                }
            }
        },
        drawerState = drawerState,
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            topBar = {

                TopAppBar(title = stringResourceText,
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                scope.launch {
                                    // open() suspends until the drawer animation finishes, which
                                    // is why it runs inside the remembered scope instead of
                                    // directly in onClick.
                                    drawerState.open()
                                }
                            }, content = menuIcon
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.White,
                        titleContentColor = colorResource(R.color.blue_tertiary),
                    )
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 30.dp, end = 30.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // When there is no summary, nothing takes the place of this line.
                if (serviceContext.accountSummary != null) {
                    Text(
                        "defaultAccount: ${serviceContext.accountSummary.accountNumber}",
                    )

                }

                // Each entry is converted with toAccount and indented 5 dp between bracket lines.
                // An empty list still shows "accounts: [" followed by "]".
                serviceContext.accounts?.let { list ->

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        Text("accounts: [")

                        for (entry in list)
                            Text(
                                "accountNumber: ${entry.toAccount().accountNumber}",
                                modifier = Modifier.padding(start = 5.dp)
                            )

                        Text("]")
                    }
                }

                // idToken is optional and skipped when null, while accessToken is always shown
                // once a session token exists.
                if (token != null) {
                    token.idToken?.let { idToken ->
                        Token(idToken, "idToken")
                    }

                    token.accessToken.let { accessToken ->
                        Token(accessToken, "accessToken")
                    }
                }
            }
        }

    }

    // These checks come after the drawer is composed, so any dialog is drawn above the screen.
    if (uiState is UiState.Loading) {
        ProgressDialog(uiState.loadingMessageId)
    }

    if (uiState is UiState.Empty) {
        // Keyed on Unit, so the close runs when this branch enters composition. It runs again only
        // after the branch leaves and re-enters, for example Empty, then Loading, then Empty.
        LaunchedEffect(Unit) {
            drawerState.close()
        }
    }
    if (uiState is UiState.Error) {
        ApiErrorDialog(uiState = uiState)
    }

}

// Shows the decoded payload segment of a dot-separated token, or the raw token if it has no segments.
@Composable
private fun Token(token: String, type: String) {
    // A token such as "a.b.c" splits into ["a","b","c"], and the middle segment is the payload. A
    // token with no dot gives one segment and falls to the raw-text branch.
    val tokenSegments = token.split(".")

    if (tokenSegments.size > 1) {
        val tokenPayload = tokenSegments[1]
        // Converts the URL-safe alphabet to the standard one ('-' to '+', '_' to '/') so
        // Base64.DEFAULT can read it. A payload that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        val data = Base64.decode(tokenPayload.replace('-', '+').replace('_', '/'), Base64.DEFAULT)
        // The bytes are read as UTF-8, so a JSON payload is shown as its JSON text after the type
        // label.
        val text = String(data, Charsets.UTF_8)
        Text("$type: $text")
    } else
        Text("$type: $token")
}
