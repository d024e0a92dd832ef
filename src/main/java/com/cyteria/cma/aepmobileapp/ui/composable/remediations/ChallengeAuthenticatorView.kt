/*
 * Renders the code or password entry step of a sign-in flow as Compose screens.
 * ChallengeAuthenticatorView checks the remediation's name and asks getEntryType to classify it.
 * getEntryType uses the chain of lastRemediation links and whether the "passcode" field is masked,
 * and its answer picks one of five private entry screens. Each screen keeps the typed text in
 * remembered state and copies it into the passcode field only when Submit is pressed. It then
 * hands the same remediation back through onHandleRemediation. Secondary remediations named
 * "cancel", "recover" and "select-authenticator-authenticate" drive back, reset and method-change
 * actions, while getVerificationMethod and hasRecoverRemediation pick instruction and title text.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.BottomBanner
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextFieldWithPlaceholder
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.Link
import com.cyteria.cma.aepmobileapp.ui.composable.LinkedText
import com.cyteria.cma.aepmobileapp.ui.composable.OpcoLogo
import com.cyteria.cma.aepmobileapp.ui.composable.ProgressDialog
import com.cyteria.cma.aepmobileapp.ui.composable.ReportOutageButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffolding
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import okta.model.Remediation

/**
 * Shows the password or passcode entry that fits the nested remediations of a
 * challenge-authenticator [Remediation], or an error view for any other remediation.
 */
@Composable
fun ChallengeAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit,
    onResendCode: (Remediation) -> Unit,
    onChangeRemediation: (Remediation) -> Unit,
    onReturnToLoginScreen: () -> Unit
) {
    // Only a remediation named "challenge-authenticator" gets an entry screen, and each screen
    // receives just the callbacks it uses. For example, a lastRemediation named "identify"
    // classifies as LOGIN_PASSWORD and shows LoginPasswordEntry.
    if (remediation.name == "challenge-authenticator") {
        when (getEntryType(remediation)) {
            AuthenticationMethod.LOGIN_PASSWORD -> LoginPasswordEntry(uiState, onLoginComplete, remediation, onHandleRemediation, onChangeRemediation)
            AuthenticationMethod.UNLOCK_ACCOUNT_CODE -> UnlockAccountCodeEntry(uiState, onLoginComplete, remediation, onHandleRemediation, onResendCode, onChangeRemediation)
            AuthenticationMethod.UNLOCK_ACCOUNT_PASSWORD -> UnlockAccountPasswordEntry(uiState, onLoginComplete, remediation, onHandleRemediation)
            AuthenticationMethod.MFA_CODE -> MFACodeEntry(uiState, onLoginComplete, remediation, onHandleRemediation, onResendCode, onReturnToLoginScreen, onChangeRemediation)
            AuthenticationMethod.GENERIC_CODE -> GenericPassCodeEntry(uiState, onLoginComplete, remediation, onHandleRemediation)
            else -> {}
        }
    } else {
        // Any other remediation name shows ErrorView, and its reinitialize callback is the only
        // action offered from this branch.
        ErrorView(
            reinitialize = reinitialize
        )
    }
}

/**
 * Screen for GENERIC_CODE, the fallback classification. Unlike the other screens, it takes its
 * placeholder from the passcode field's own label rather than from a string resource. Back
 * requires a secondary remediation named "cancel": first throws NoSuchElementException when none
 * exists, and that happens only when back is pressed.
 */
@Composable
private fun GenericPassCodeEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit
) {
    val context = LocalContext.current
    // The field is looked up again on every recomposition, so an error message set on it after a
    // failed submit shows here. isError is true only when that message is non-null and non-empty.
    val passcodeField = remediation.findTextField("passcode")
    // remember keeps the typed text across recompositions. It starts empty, so Submit stays
    // disabled until at least one character is entered.
    var textFieldText by remember { mutableStateOf("") }
    CMAScaffolding(
        uiState = uiState,
        titleStringId = R.string.enter_generic_content,
        onBackPressed = {
            onHandleRemediation.invoke(
                remediation.secondaryRemediations.first { it.name == "cancel" },
                context
            )
        },
        onApiSuccess = onLoginComplete
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start
        ) {
            CMATextFieldWithPlaceholder(
                value = textFieldText,
                onValueChange = { textFieldText = it },
                placeholder = passcodeField.label,
                errorText = passcodeField.errorMessage.orEmpty(),
                masked = passcodeField.isSecure,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
                isError = !passcodeField.errorMessage.isNullOrEmpty()
            )
            // The text is written into the field only at click time and before the remediation is
            // handed back. The order matters: invoking first would send the field's previous
            // value.
            CMAButton(
                buttonTextId = R.string.submit,
                onClick = {
                    passcodeField.value = textFieldText
                    onHandleRemediation.invoke(remediation, context)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = textFieldText.isNotEmpty()
            )
        }
    }
}

/**
 * Screen for LOGIN_PASSWORD, drawn on its own background instead of through CMAScaffolding. It
 * therefore reacts to uiState itself: Loading shows a progress dialog, Error shows an error
 * dialog, and Empty completes the login.
 */
@Composable
private fun LoginPasswordEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onChangeRemediation: (Remediation) -> Unit
) {
    val context = LocalContext.current
    val passcodeField = remediation.findTextField("passcode")
    var textFieldText by remember { mutableStateOf("") }
    // The dialog shows the message id carried by the Loading state itself.
    if (uiState is UiState.Loading) {
        ProgressDialog(uiState.loadingMessageId)
    }
    // The recover option is looked up once and used twice: as the error dialog's action and as the
    // reset-password link below.
    val recoveryOption = remediation.secondaryRemediations.find { it.name == "recover" }
    if (uiState is UiState.Error) {
        if (null != recoveryOption) {
            // With a recover option, the error dialog gets a lambda that submits that option, so
            // the user can start recovery from the error.
            ApiErrorDialog(uiState = uiState) {
                onHandleRemediation.invoke(
                    recoveryOption,
                    context
                )
            }
        } else {
            // Without a recover option, the dialog is shown with no extra action.
            ApiErrorDialog(uiState = uiState)
        }
    }
    if (uiState is UiState.Empty) {
        // LaunchedEffect keyed on Unit runs once while this branch stays composed, so
        // recompositions do not call onLoginComplete again. It is launched anew only if uiState
        // leaves Empty and later returns to it.
        LaunchedEffect(Unit) {
            onLoginComplete.invoke()
        }
    }
    val cancelOption = remediation.secondaryRemediations.find { it.name == "cancel" }
    // The back handler is registered only when a "cancel" option exists. Otherwise system back
    // goes to whatever handler comes next.
    if (cancelOption != null) {
        BackHandler {
            onHandleRemediation.invoke(
                cancelOption,
                context
            )
        }
    }
    // When this option is present it enables the "use a different method" link further down.
    val changeMethodOption = remediation.secondaryRemediations.find { it.name == "select-authenticator-authenticate" }
    // The Box scrolls vertically and paints the background image stretched over its bounds.
    // BottomBanner is placed in the same Box at its bottom centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .paint(painterResource(id = R.drawable.screen_bg_image), contentScale = ContentScale.FillBounds),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            OpcoLogo(
                modifier = Modifier
                    .padding(PaddingValues(top = 60.dp, bottom = 30.dp))
                    .align(Alignment.CenterHorizontally)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The placeholder comes from a string resource rather than the field label, and
                // the keyboard is a password keyboard with a Next action.
                CMATextFieldWithPlaceholder(
                    value = textFieldText,
                    onValueChange = { textFieldText = it },
                    placeholder = stringResource(R.string.enter_password),
                    errorText = passcodeField.errorMessage.orEmpty(),
                    masked = passcodeField.isSecure,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                    isError = !passcodeField.errorMessage.isNullOrEmpty()
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The reset-password link appears only when a "recover" option exists.
                    // Clicking it submits that option directly.
                    if (recoveryOption != null) {
                        TextLink(
                            textId = R.string.reset_password,
                            onClick = { onHandleRemediation.invoke(recoveryOption, context) },
                            fontSize = 12.sp
                        )
                    }
                    // The weighted Spacer takes the rest of the row, keeping the link at the
                    // start.
                    Spacer(modifier = Modifier.weight(1f))
                }
                CMAButton(
                    buttonTextId = R.string.submit,
                    onClick = {
                        passcodeField.value = textFieldText
                        onHandleRemediation.invoke(remediation, context)
                    },
                    modifier = Modifier.padding(top = 30.dp, bottom = 8.dp),
                    enabled = textFieldText.isNotEmpty()
                )

                // Before switching, the method-change remediation gets the current remediation as
                // its lastRemediation. This records the chain that getEntryType later reads, and
                // the switch goes through onChangeRemediation, not onHandleRemediation.
                if (changeMethodOption != null) {
                    LinkedText(
                        text = stringResource(id = R.string.need_another_way_to_sign_in),
                        links = listOf(
                            Link(
                                text = stringResource(id = R.string.use_a_different_method),
                                data = "",
                                onClick = {
                                    changeMethodOption.lastRemediation = remediation
                                    onChangeRemediation.invoke(changeMethodOption)
                                })),
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.dark_text_color),
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
                // The divider separates the form from the outage button below it.
                Divider(
                    thickness = 1.dp,
                    color = colorResource(id = R.color.divider_line_color)
                )
            }
            ReportOutageButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(PaddingValues(top = 20.dp, bottom = 32.dp)),
                false
            )
        }
        BottomBanner(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Screen for MFA_CODE. The instruction text depends on getVerificationMethod, and back leads
 * either to method selection or to the login screen. The screen also offers resend, method change
 * and a sign-in link.
 */
@Composable
private fun MFACodeEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onResendCode: (Remediation) -> Unit,
    onReturnToLoginScreen: () -> Unit,
    onChangeRemediation: (Remediation) -> Unit
) {
    val context = LocalContext.current
    val passcodeField = remediation.findTextField("passcode")
    var textFieldText by remember { mutableStateOf("") }
    val verificationMethod = getVerificationMethod(remediation)
    // The when has no else branch, so it compiles only while these four cases cover ContactMethod.
    // Any new value must be handled here and in UnlockAccountCodeEntry.
    val instructionStringId = when (verificationMethod) {
        ContactMethod.PHONE_VOICE -> R.string.authenticate_through_voice_call
        ContactMethod.PHONE_SMS -> R.string.authenticate_through_voice_call
        ContactMethod.EMAIL -> R.string.authenticate_through_email
        ContactMethod.UNKNOWN -> R.string.authenticate_through_custom
    }
    val authenticationChangeOption = remediation.secondaryRemediations.find { it.name == "select-authenticator-authenticate" }
    // Back submits the method-change option only when such an option exists and the latest
    // remediation name is not "authenticator-verification-data"; otherwise back calls
    // onReturnToLoginScreen. For example, latest name "select-authenticator-authenticate" with the
    // option present re-submits it, while latest name "authenticator-verification-data" returns to
    // login.
    val returnToMfaSelectionClick: () -> Unit = if (remediation.getLatestRemediationName() != "authenticator-verification-data" && authenticationChangeOption != null) {
        {
            onHandleRemediation.invoke(authenticationChangeOption, context)
        }
    } else {
        onReturnToLoginScreen
    }
    // The title becomes enter_a_different_method when a "recover" step appears anywhere in the
    // lastRemediation chain.
    CMAScaffoldingWithHeader(
        uiState = uiState,
        headerResourceId = R.string.enter_authentication_code,
        titleStringId = if (hasRecoverRemediation(remediation)) R.string.enter_a_different_method else R.string.enter_generic_content,
        onBackPressed = returnToMfaSelectionClick,
        onApiSuccess = onLoginComplete
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = instructionStringId),
                modifier = Modifier.padding(top = 18.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.dark_text_color)
            )
            CMATextFieldWithPlaceholder(
                value = textFieldText,
                onValueChange = { textFieldText = it },
                placeholder = stringResource(id = R.string.enter_authentication_code),
                errorText = passcodeField.errorMessage.orEmpty(),
                masked = passcodeField.isSecure,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
                isError = !passcodeField.errorMessage.isNullOrEmpty()
            )
            // As on the other screens, the text is copied into the passcode field before the
            // remediation is submitted. Submit stays disabled while the text is empty.
            CMAButton(
                buttonTextId = R.string.submit,
                onClick = {
                    passcodeField.value = textFieldText
                    onHandleRemediation.invoke(remediation, context)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = textFieldText.isNotEmpty()
            )
            // Resend passes the current remediation to onResendCode, with no Context.
            TextLink(
                textId = R.string.get_new_code,
                onClick = { onResendCode.invoke(remediation) },
                fontSize = 14.sp
            )
            // This is the same lookup as authenticationChangeOption above, but this link sets
            // lastRemediation and goes through onChangeRemediation. The back action submits the
            // option through onHandleRemediation without touching lastRemediation.
            val methodChangeRemediation = remediation.secondaryRemediations.find { it.name == "select-authenticator-authenticate" }
            if (methodChangeRemediation != null) {
                LinkedText(
                    text = stringResource(id = R.string.want_to_change_authentication_method),
                    links = listOf(
                        Link(
                            text = "METHOD",
                            data = "",
                            onClick = {
                                methodChangeRemediation.lastRemediation = remediation
                                onChangeRemediation.invoke(methodChangeRemediation)
                            }
                        )
                    ),
                    color = colorResource(id = R.color.dark_text_color),
                    fontSize = 14.sp
                )
            }
            // This link is shown in every case and leaves for the login screen without submitting
            // any remediation.
            LinkedText(
                text = stringResource(id = R.string.sign_in_instructions),
                links = listOf(
                    Link(
                        text = "SIGN IN",
                        data = "",
                        onClick = { onReturnToLoginScreen() }
                    )
                ),
                color = colorResource(id = R.color.dark_text_color),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Screen for UNLOCK_ACCOUNT_CODE, chosen when the previous step was
 * "select-authenticator-unlock-account". It is laid out like MFACodeEntry but without the sign-in
 * link, and back requires a "cancel" option, as first throws when none exists.
 */
@Composable
private fun UnlockAccountCodeEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onResendCode: (Remediation) -> Unit,
    onChangeRemediation: (Remediation) -> Unit
) {
    val context = LocalContext.current
    val passcodeField = remediation.findTextField("passcode")
    var textFieldText by remember { mutableStateOf("") }
    val verificationMethod = getVerificationMethod(remediation)
    // The instruction tells where the code was sent, using the contact method read from the latest
    // remediation's selected option labels.
    val instructionStringId = when (verificationMethod) {
        ContactMethod.PHONE_VOICE -> R.string.sent_generic_authentication_code_to_voice_call
        ContactMethod.PHONE_SMS -> R.string.sent_generic_authentication_code_to_voice_text
        ContactMethod.EMAIL -> R.string.sent_generic_authentication_code_to_voice_email
        ContactMethod.UNKNOWN -> R.string.sent_generic_authentication_code_to_voice_custom
    }

    // The header is the unlock-account string, and the title is fixed rather than depending on a
    // recover step.
    CMAScaffoldingWithHeader(
        uiState = uiState,
        headerResourceId = R.string.unlock_account,
        titleStringId = R.string.enter_a_different_method,
        onBackPressed = {
            onHandleRemediation.invoke(
                remediation.secondaryRemediations.first { it.name == "cancel" },
                context
            )
        },
        onApiSuccess = onLoginComplete
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = instructionStringId),
                modifier = Modifier.padding(top = 18.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.dark_text_color)
            )
            // The placeholder is a string resource and the keyboard is numeric-password. The error
            // state comes from the passcode field, as on the other screens.
            CMATextFieldWithPlaceholder(
                value = textFieldText,
                onValueChange = { textFieldText = it },
                placeholder = stringResource(R.string.enter_generic_authentication_code),
                errorText = passcodeField.errorMessage.orEmpty(),
                masked = passcodeField.isSecure,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
                isError = !passcodeField.errorMessage.isNullOrEmpty()
            )
            CMAButton(
                buttonTextId = R.string.submit,
                onClick = {
                    passcodeField.value = textFieldText
                    onHandleRemediation.invoke(remediation, context)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = textFieldText.isNotEmpty()
            )
            TextLink(
                textId = R.string.get_new_code,
                onClick = { onResendCode.invoke(remediation) },
                fontSize = 14.sp
            )
            // The method-change link is shown only when a "select-authenticator-authenticate"
            // option exists. It records the current remediation as that option's lastRemediation
            // before switching.
            val methodChangeRemediation = remediation.secondaryRemediations.find { it.name == "select-authenticator-authenticate" }
            if (methodChangeRemediation != null) {
                LinkedText(
                    text = stringResource(id = R.string.want_to_change_authentication_method),
                    links = listOf(
                        Link(
                            text = "METHOD",
                            data = "",
                            onClick = {
                                methodChangeRemediation.lastRemediation = remediation
                                onChangeRemediation.invoke(methodChangeRemediation)
                            }
                        )
                    ),
                    color = colorResource(id = R.color.dark_text_color),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Screen for UNLOCK_ACCOUNT_PASSWORD: a single password field with no resend or method-change
 * actions. Back requires a "cancel" option, as first throws when none exists.
 */
@Composable
private fun UnlockAccountPasswordEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit
) {
    val context = LocalContext.current
    val passcodeField = remediation.findTextField("passcode")
    var textFieldText by remember { mutableStateOf("") }
    CMAScaffoldingWithHeader(
        uiState = uiState,
        headerResourceId = R.string.unlock_account,
        titleStringId = R.string.enter_a_different_method,
        onBackPressed = {
            onHandleRemediation.invoke(
                remediation.secondaryRemediations.first { it.name == "cancel" },
                context
            )
        },
        onApiSuccess = onLoginComplete
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.please_enter_your_password_below),
                modifier = Modifier.padding(top = 18.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.dark_text_color)
            )
            // The keyboard is a password keyboard with a Done action. Masking follows the field's
            // isSecure flag.
            CMATextFieldWithPlaceholder(
                value = textFieldText,
                onValueChange = { textFieldText = it },
                placeholder = stringResource(R.string.unlock_account_password),
                errorText = passcodeField.errorMessage.orEmpty(),
                masked = passcodeField.isSecure,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                isError = !passcodeField.errorMessage.isNullOrEmpty()
            )
            // Submitting copies the text into the passcode field and hands the remediation back,
            // so any new error message on the field shows after recomposition.
            CMAButton(
                buttonTextId = R.string.submit,
                onClick = {
                    passcodeField.value = textFieldText
                    onHandleRemediation.invoke(remediation, context)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = textFieldText.isNotEmpty()
            )
        }
    }
}

/**
 * An authentication method depending on combinations of challenge-authenticator/select-authenticator-<>
 */
internal enum class AuthenticationMethod {
    /**
     * Each constant selects exactly one private screen in ChallengeAuthenticatorView. A null
     * lastRemediation or an unlisted name falls to GENERIC_CODE.
     */
    LOGIN_PASSWORD,
    UNLOCK_ACCOUNT_PASSWORD,
    UNLOCK_ACCOUNT_CODE,
    MFA_CODE,
    GENERIC_CODE,
}

/**
 * Determine which of our unique authentication types we should present based on the
 * specific combination of nested [Remediation.name]s.
 */
internal fun getEntryType(remediation: Remediation): AuthenticationMethod =
    when (remediation.lastRemediation?.name) {
        "identify" -> AuthenticationMethod.LOGIN_PASSWORD
        "select-authenticator-unlock-account" -> AuthenticationMethod.UNLOCK_ACCOUNT_CODE
        "resend-challenge" -> getEntryType(remediation.lastRemediation!!)
        "select-authenticator-authenticate" -> {
            // The earlier arms handle simpler cases. "resend-challenge" re-runs the classification
            // on the previous remediation, so it is judged by its own predecessor and its own
            // passcode field. Here the previous step was method selection: a masked passcode leads
            // to the password screen.
            if (remediation.findTextField("passcode").isSecure) {
                AuthenticationMethod.LOGIN_PASSWORD
            } else {
                // An unmasked passcode after method selection means a code was chosen, so the MFA
                // code screen is used.
                AuthenticationMethod.MFA_CODE
            }
        }
        "authenticator-verification-data" -> {
            // A previous "authenticator-verification-data" step is classified the same way, by
            // whether this remediation's passcode is masked.
            if (remediation.findTextField("passcode").isSecure) {
                AuthenticationMethod.LOGIN_PASSWORD
            } else {
                AuthenticationMethod.MFA_CODE
            }
        }
        "recover" -> AuthenticationMethod.LOGIN_PASSWORD
        "challenge-authenticator" -> {
            // Two challenge-authenticator steps in a row are told apart by masking on both, plus
            // the name from getLatestRemediationName. The !! below always holds, because this arm
            // matched a non-null lastRemediation's name.
            val thisPasscode = remediation.findTextField("passcode")
            val lastRemediationPasscode = remediation.lastRemediation!!.findTextField("passcode")
            when {
                // Case trace with this step masked. If the previous step is also masked, latest
                // "identify" or "recover" gives LOGIN_PASSWORD and anything else gives
                // GENERIC_CODE. If the previous step is unmasked, latest
                // "select-authenticator-unlock-account" gives UNLOCK_ACCOUNT_PASSWORD.
                thisPasscode.isSecure -> {
                    when {
                        lastRemediationPasscode.isSecure -> {
                            when (remediation.getLatestRemediationName()) {
                                "identify", "recover" -> AuthenticationMethod.LOGIN_PASSWORD
                                else -> AuthenticationMethod.GENERIC_CODE
                            }
                        }
                        // A masked step following an unmasked one, for example a password after an
                        // unlock code, is the unlock-account password only when the latest name is
                        // "select-authenticator-unlock-account".
                        remediation.getLatestRemediationName() == "select-authenticator-unlock-account" -> AuthenticationMethod.UNLOCK_ACCOUNT_PASSWORD
                        else -> AuthenticationMethod.GENERIC_CODE
                    }
                }
                // An unmasked step after a masked one always gives GENERIC_CODE, whatever the
                // latest name is.
                lastRemediationPasscode.isSecure -> {
                    AuthenticationMethod.GENERIC_CODE
                }
                // When both steps are unmasked, the latest name decides: unlock-account selection
                // gives UNLOCK_ACCOUNT_CODE, method selection gives MFA_CODE, and anything else
                // gives GENERIC_CODE.
                remediation.getLatestRemediationName() == "select-authenticator-unlock-account" -> AuthenticationMethod.UNLOCK_ACCOUNT_CODE
                remediation.getLatestRemediationName() == "select-authenticator-authenticate" -> AuthenticationMethod.MFA_CODE
                else -> AuthenticationMethod.GENERIC_CODE
            }
        }
        else -> AuthenticationMethod.GENERIC_CODE
    }

/**
 * True when a remediation in the nested lastRemediation chain is named "recover".
 */
internal fun hasRecoverRemediation(remediation: Remediation): Boolean =
    remediation.lastRemediation?.run {
        // return@run leaves only the run lambda and yields true. Otherwise the search recurses one
        // link further back until lastRemediation is null, which yields false. The remediation
        // passed in is never checked itself, only its predecessors. For example, chain A→B→C with
        // B named "recover" returns true at B.
        if (this.name == "recover") return@run true
        hasRecoverRemediation(this)
    } ?: false

/**
 * Reads the selected option labels of the latest remediation to tell whether the
 * code is sent by SMS, voice call or email.
 */
internal fun getVerificationMethod(remediation: Remediation): ContactMethod {
    // With no latest remediation, the method is UNKNOWN, so the screens show their generic
    // instruction text.
    val latestRemediation = remediation.getLatestRemediation() ?: return ContactMethod.UNKNOWN

    // A verification-data step keeps its choice in the "methodType" options field, and any other
    // step keeps it in "authenticator". Both are then read by the same label rules.
    return if (latestRemediation.name == "authenticator-verification-data") {
        val methodType = latestRemediation.findOptionsField("methodType")
        when {
            // Labels are compared exactly, including case. The !! below holds because the
            // comparison is true only for a non-null option.
            methodType.option?.label == "Phone" -> {
                // For "Phone", the nested "methodType" option of the selected option decides.
                // "SMS" gives PHONE_SMS, "Voice call" gives PHONE_VOICE, and a missing or other
                // label gives UNKNOWN.
                when (methodType.option!!.findOptionsByName("methodType").option?.label) {
                    "SMS" -> ContactMethod.PHONE_SMS
                    "Voice call" -> ContactMethod.PHONE_VOICE
                    else -> ContactMethod.UNKNOWN
                }
            }
            methodType.option?.label == "Email" -> ContactMethod.EMAIL
            else -> ContactMethod.UNKNOWN
        }
    } else {
        // Example: an "authenticator" option labelled "Phone" whose nested methodType option is
        // labelled "Voice call" gives PHONE_VOICE.
        val authenticatorField = latestRemediation.findOptionsField("authenticator")
        when {
            authenticatorField.option?.label == "Phone" -> {
                when (authenticatorField.option!!.findOptionsByName("methodType").option?.label) {
                    "SMS" -> ContactMethod.PHONE_SMS
                    "Voice call" -> ContactMethod.PHONE_VOICE
                    else -> ContactMethod.UNKNOWN
                }
            }
            // "Email" needs no nested lookup. Any other label, or no selected option, gives
            // UNKNOWN.
            authenticatorField.option?.label == "Email" -> ContactMethod.EMAIL
            else -> ContactMethod.UNKNOWN
        }
    }
}
