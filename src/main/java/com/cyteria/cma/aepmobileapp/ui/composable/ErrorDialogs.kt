/*
 * Maps an API error state to the dialog the user sees. The mapping goes by the exact `errorType`
 * string: some codes get fixed title and message resources, and unmatched codes fall back to the
 * ids carried by the state. The two private wrappers each keep a saveable visibility flag that
 * starts true, so a dialog shows at once and stays hidden after the user closes it, even across
 * configuration changes. `ErrorView` has no closing path of its own, so only its button
 * (`reinitialize`) moves the user on.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import analytics.compose.LocalAnalyticsService
import analytics.events.CreateUserAlert
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState

/**
 * @param uiState - error ui state with type, title, and message id
 */
@Composable
fun ApiErrorDialog(
    uiState: UiState.Error,
    errorNavigation: () -> Unit = {},
) {
    // Read during composition because composition locals cannot be read from inside the click
    // lambdas that use them later.
    val context = LocalContext.current
    val analyticsService = LocalAnalyticsService.current

    // Codes must match exactly, including prefix and case; anything else, including an empty type,
    // takes the `else` branch.
    when (uiState.errorType) {

        "errors.E0000004" ->
            TwoButtonErrorDialog(
                title = R.string.nav_change_password,
                message = R.string.password_incorrect_try_again,
                dismissButtonTextId = R.string.error_button_text_retry,
                actionButtonTextId = R.string.error_button_text_reset_password,
                action = errorNavigation,
                dismissOnAction = true
            )

        "errors.E0000097",
        "errors.E0000098",
        "errors.E0000099" ->
            SingleButtonErrorDialog(
                title = R.string.issue_title_error_try_DOMP,
                message = R.string.verification_link_expired,
            )

        "errors.E0000109" ->
            SingleButtonErrorDialog(
                title = R.string.issue_title_error_try_DOMP,
                message = R.string.login_credentials_invalid,
            )

        "errors.E0000118" ->
            SingleButtonErrorDialog(
                title = R.string.issue_title_error_try_DOMP,
                message = R.string.login_password_invalid,
            )

        // create user already exists within organization
        "registration.error.notUniqueWithinOrg" -> {
            // Logged from an effect with a saveable flag, so the event is sent once per error.
            var errorLogged by rememberSaveable(uiState) { mutableStateOf(false) }
            // Keyed on `uiState`, so a new error object relaunches the effect and also resets the
            // saveable flag above. After rotation the effect relaunches, but the restored flag is
            // already true, so nothing is logged again.
            LaunchedEffect(uiState) {
                if (!errorLogged) {
                    // Set before logging, so a recomposition while the event is being sent cannot
                    // pass the check a second time.
                    errorLogged = true
                    analyticsService.logEvent(CreateUserAlert(CreateUserAlert.CreateErrorType.USER_ID_EXISTS))
                }
            }
            // The dialog is shown whether or not the event has been logged yet, because it sits
            // outside the effect.
            SingleButtonErrorDialog(
                title = R.string.alert_unableToCreateUserTitle,
                message =  R.string.alert_unableToCreateUserMessage
            )
        }

        // capture alerts for specific password issues
        "password.passwordRequirementsNotMet" ->
            SingleButtonErrorDialog(
                title = R.string.issue_title_error_try_DOMP,
                message = R.string.login_password_policy_error,
                buttonText = R.string.error_button_text_try_again
            )

        "oie.selfservice.reset.password.not.allowed" ->
            SingleButtonErrorDialog(
                title = R.string.issue_title_error_try_DOMP,
                message = R.string.oie_selfservice_reset_password_not_allowed
            )

        "api.authn.error.PASSCODE_INVALID" ->
            SingleButtonErrorDialog(
                title = R.string.issue_title_error_try_DOMP,
                message =  R.string.activationeditpasscode_error_message
            )

        // offer a call to the support number
        "AUTH-1005" -> {
            // Resolved here because `stringResource` is composable and cannot be called inside the
            // `onClick` lambda.
            val number = stringResource(R.string.contactus_phone_number)

            // Unlike most other branches, this one uses the state's own title and message ids.
            // `ACTION_DIAL` opens the dialer with the number filled in and does not place the
            // call.
            TwoButtonErrorDialog(
                title = uiState.errorTitleId,
                message = uiState.errorMessageId,
                dismissButtonTextId = R.string.error_button_text_try_again,
                actionButtonTextId = R.string.login_call_contact_us,
                action = {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${number}")
                        )
                    )
                },
            )
        }

        // fall back to the title and message carried by the ui state
        else ->
            SingleButtonErrorDialog(
                title = uiState.errorTitleId,
                message = uiState.errorMessageId,
            )
    }
}

/**
 * Generic error dialog whose button calls [reinitialize]
 */
@Composable
fun ErrorView(reinitialize: () -> Unit) {
    // when error button pressed, reinitialize
    SingleButtonDialog(
        onDismiss = {},
        onButtonClick = reinitialize,
        titleStringId = R.string.issue_title_error_try_DOMP,
        messageStringId = R.string.login_unexpected_app_error,
        buttonStringId = R.string.btn_tryAgain,
    )
}

/**
 * Display a single button dialog
 * requires title and message id or string resource
 */
@Composable
private fun SingleButtonErrorDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int = R.string.btn_tryAgain
) {
    // Keyed only by its position in composition, not by the error, so once set false it stays
    // false while this call site remains composed.
    var showDialog by rememberSaveable { mutableStateOf(true) }
    if (showDialog) {
        // Closing by dismissal and pressing the button both only hide the dialog; nothing is
        // reported to the caller.
        SingleButtonDialog(
            onDismiss = { showDialog = false },
            onButtonClick = { showDialog = false },
            titleStringId = title,
            messageStringId = message,
            buttonStringId = buttonText,
        )
    }
}

/**
 * Display a two button dialog
 * takes the action for the action button
 * requires title and message id or string resource
 */
@Composable
private fun TwoButtonErrorDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes dismissButtonTextId: Int,
    @StringRes actionButtonTextId: Int,
    action: () -> Unit,
    onDismiss: () -> Unit = {},
    dismissOnAction: Boolean = false
) {
    var showDialog by rememberSaveable { mutableStateOf(true) }
    if (showDialog) {
        // The left button runs the action and the right one closes. The caller's `onDismiss` runs
        // only on dismissal (back or tap outside), not when the right button is pressed.
        TwoButtonDialog(
            onDismiss = {
                onDismiss()
                // return to dismiss error dialog
                showDialog = false
            },
            leftButtonStringId = actionButtonTextId,
            onLeftButtonClick = {
                if (dismissOnAction) {
                    // Without `dismissOnAction`, the dialog stays visible after the action. For
                    // example, after dialing support from AUTH-1005 the user returns to the same
                    // dialog, while the E0000004 branch hides it before navigating.
                    showDialog = false
                }
                // button that initiates error action
                action()
            },
            rightButtonStringId = dismissButtonTextId,
            onRightButtonClick = {
                showDialog = false
            },
            titleStringId = title,
            messageStringId = message
        )
    }
}
