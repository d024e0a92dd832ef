/*
 * Collects an email address on a scrollable form, shows the field as an error and keeps Continue
 * disabled until the address passes isValidEmail, then hands the address to onContinue. The caller
 * drives the rest through uiState, which is passed to the scaffold. When uiState is UiState.Empty,
 * a dialog is drawn over the form whose message is formatted with the address entered.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginHelp
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import com.cyteria.cma.aepmobileapp.ui.composable.SingleButtonDialog
import validation.ui.isValidEmail

@Composable
fun RaldaViaScreen(uiState: UiState, onContinue: (String) -> Unit, onBackPressed: () -> Unit, onDispose: () -> Unit) {

    // Saveable state keeps the typed address after recreation, so the confirmation dialog can
    // still show it.
    var emailAddress by rememberSaveable { mutableStateOf("") }
    // Starts false, so the field is flagged as an error and Continue is disabled before the user
    // types anything.
    var emailValid by rememberSaveable { mutableStateOf(false) }

    CMAScaffoldingWithHeader(
        uiState = uiState,
        headerResourceId = R.string.forgot_user_id_screen_title,
        titleStringId = R.string.forgot_user_id_screen_title_explanation,
        onBackPressed = onBackPressed,
        onDispose = onDispose,
        screenViewEvent = LoginHelp(LoginHelp.Type.LOGIN_HELP)) {
        // Vertical scrolling keeps the button reachable when the screen is short or the keyboard
        // covers part of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.forgot_user_id_screen_description),
                color = colorResource(id = R.color.text_blue),
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    top = 18.dp,
                ),
            )
            // Validity is stored rather than computed in isError, so the field and the button read
            // the same value set in onValueChange.
            CMATextField(
                value = emailAddress,
                onValueChange = {
                    // Re-validate the address on every change
                    emailAddress = it
                    emailValid = isValidEmail(it)
                },
                placeholder = R.string.label_email_address,
                isError = !emailValid)

            // The click reads emailAddress at that moment, so the latest text is the one sent.
            CMAButton(
                buttonTextId = R.string.cma_continue_button_label,
                onClick = { onContinue(emailAddress) },
                enabled = emailValid)

        }
    }
    // The reminder is on its way: the confirmation names the email it went to, and Close returns
    // to the sign-in screen.
    if (uiState is UiState.Empty) {
        // Dismissing the dialog and pressing its button both call onBackPressed, so either one
        // leaves the screen.
        SingleButtonDialog(
            onDismiss = onBackPressed,
            onButtonClick = onBackPressed,
            title = { Text(text = stringResource(R.string.email_verification_title)) },
            text = { Text(text = stringResource(R.string.forgot_user_id_sent, emailAddress)) },
            buttonStringId = R.string.layout_close
        )
    }
}
