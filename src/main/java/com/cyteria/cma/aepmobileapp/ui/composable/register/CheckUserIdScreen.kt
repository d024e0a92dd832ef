/*
 * Shows the first of six steps of a registration flow, where the user types an email address,
 * which is checked as it is typed before it can be submitted. The caller owns the email text
 * through a MutableState, so the value outlives this screen and feeds the failure message. The
 * screen keeps only the validity flag. Continue hands the email to onContinue. The caller's
 * uiState then drives the scaffolding, which gets onNavigateToNextStep as its success callback.
 * When uiState is a Failure, a dialog appears over the screen with retry, back and help choices.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.register

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.events.EmailLookupPageView
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.DynamicButtonDialog
import com.cyteria.cma.aepmobileapp.ui.composable.Link
import com.cyteria.cma.aepmobileapp.ui.composable.LinkedText
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeaderAndStepIndicator
import validation.ui.isValidEmail

@Composable
fun CheckUserIdScreen(
    uiState: UiState,
    emailAddress: MutableState<String>,
    onBackPressed: () -> Unit,
    onContinue: (String) -> Unit,
    onNavigateToNextStep: () -> Unit,
    onDispose: () -> Unit
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // The flag starts false and is recomputed only in onValueChange. An email already in
    // emailAddress therefore shows as an error, with Continue disabled, until the user edits it.
    // rememberSaveable keeps the flag across configuration changes.
    var emailValid by rememberSaveable { mutableStateOf(false)}

    // The scaffolding gets the whole uiState plus onNavigateToNextStep as onApiSuccess, so moving
    // on is handed to it rather than done in the Continue handler.
    CMAScaffoldingWithHeaderAndStepIndicator(
        uiState = uiState,
        headerResourceId = R.string.email_lookup_page_title,
        currentStep = 1,
        maxSteps = 6,
        titleStringId = R.string.email_lookup_get_started,
        onBackPressed = onBackPressed,
        onDispose = onDispose,
        onApiSuccess = onNavigateToNextStep,
        screenViewEvent = EmailLookupPageView()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp, bottom = 50.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The help URL is built by joining these two resources, with no separator added
            // between them.
            val uriHandlerUrl = stringResource(R.string.my_account_dot_aep_dot_com)
            val helpCenterQueryString = stringResource(R.string.about_log_in_query_string)

            val linksList =
                listOf(
                    Link(
                        text = stringResource(R.string.already_have_account_new_log_in_2),
                        data = uriHandlerUrl + helpCenterQueryString,
                        onClick = {
                            uriHandler.openUri(it)
                        }
                    )
                )
            LinkedText(stringResource(R.string.email_lookup_screen_divoram_software), linksList)

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.what_is_your_aep_username),
                color = colorResource(id = R.color.aep_blue),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // The field writes straight into the caller's state. Each keystroke re-runs
            // isValidEmail, so an empty or partial address is flagged as an error.
            CMATextField(
                value = emailAddress.value,
                onValueChange = {
                    emailAddress.value = it
                    emailValid = isValidEmail(it)
                },
                placeholder = R.string.email_address,
                isError = !emailValid)

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.select_your_signup_method),
                color = colorResource(id = R.color.black),
                fontSize = 16.sp
            )

            Spacer(Modifier.weight(1f))

            val linksLogInHelpList =
                listOf(
                    Link(
                        text = stringResource(R.string.forgot_your_username),
                        data = "",
                        onClick = {
                            val forgotUsernameIntent =
                                Intent(
                                    context,
                                    LoginHelpActivityQtn::class.java
                                )
                            context.startActivity(forgotUsernameIntent)
                        }
                    ),
                    Link(
                        text = stringResource(R.string.forgot_your_password),
                        data = "",
                        onClick = {
                            val forgotPasswordIntent =
                                Intent(
                                    context,
                                    LoginHelpActivityQtn::class.java
                                )
                            context.startActivity(forgotPasswordIntent)
                        }
                    )
                )
            LinkedText(stringResource(R.string.trouble_logging_in), linksLogInHelpList)

            CMAButton(
                buttonTextId = R.string.continue_button,
                onClick = {
                    onContinue(emailAddress.value)
                },
                enabled = emailValid
            )
        }
    }

    // On a failed lookup, show an error dialog until it is dismissed
    if (uiState is UiState.Failure) {
        // This state exists only while uiState is a Failure. Once uiState moves to another state
        // it leaves composition, so the next failure starts with the dialog shown again. Within a
        // single Failure it stays hidden once dismissed.
        var showDialog by rememberSaveable { mutableStateOf(true) }
        val onDismiss = { showDialog = false }
        // The email typed by the user is put into the message, so the dialog names the address
        // that failed.
        val message = stringResource(R.string.ough_that_doesnt_work, emailAddress.value)

        if (showDialog) {
            // mapOf keeps its entries in the order written, so any dialog that iterates the map
            // sees try again, back, then help. Back calls onBackPressed without dismissing first.
            DynamicButtonDialog(
                onDismiss,
                stringResource(R.string.things_didnt_go_as_planned),
                message,
                mapOf(R.string.try_again to onDismiss,
                    R.string.cta_back to onBackPressed,
                    R.string.help to {
                        // Dismissing before starting the activity keeps the dialog from showing
                        // again when the user returns from login help.
                        onDismiss()
                        context.startActivity(Intent(context, LoginHelpActivityQtn::class.java))
                    })
            )
        }
    }
}
