/*
 * Compose screens for the enroll-authenticator step of a sign-in flow, built from a Remediation
 * object. EnrollAuthenticatorView routes the step. A remediation named "enroll-authenticator"
 * whose only selectable authenticator is labelled "Email" gets the email screen. Any other enroll
 * remediation gets the generic screen, and any other remediation name gets ErrorView. Both screens
 * mirror the typed passcode into the remediation's "passcode" field and hand the whole remediation
 * to onHandleRemediation on submit. Resending goes through onResendCode with the same remediation.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextFieldWithPlaceholder
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.Link
import com.cyteria.cma.aepmobileapp.ui.composable.LinkedText
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeaderAndStepIndicator
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.cma.aepmobileapp.ui.composable.TwoButtonDialog
import okta.model.Remediation

/**
 * Email-specific passcode screen, drawn as step 6 of 6. It completes through onLoginComplete and
 * guards the back button with a confirm-to-leave dialog.
 */
@Composable
fun EmailEnrollAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onResendCode: (Remediation) -> Unit,
    emailAddress: String,
    onLoginComplete: () -> Unit
) {
    val context = LocalContext.current
    // The field object is the one submitted later, so text written into it in onValueChange
    // travels with the remediation passed to onHandleRemediation.
    val passcodeField = remediation.findTextField("passcode")
    // Plain remember keeps the typed text across recompositions but not across Activity
    // recreation, unlike backPressCount, which uses rememberSaveable.
    val passcodeText = remember { mutableStateOf("") }

    // The error text is read from the field on each composition; null or empty means no error is
    // shown.
    val passcodeError = passcodeField.errorMessage

    var backPressCount by rememberSaveable { mutableIntStateOf(0) } // Shows the leave dialog once backPressCount > 1

    // Trace: the first back press moves the count from 0 to 1, which shows nothing; the second
    // moves it to 2 and opens the dialog. Dismissing or choosing Back sets it to 1, so a single
    // further press reopens the dialog.
    fun handleBackPress() {
        backPressCount++
    }

    if (backPressCount > 1) {
        // Leaving finishes the hosting Activity only when the context is an Activity; otherwise
        // the click does nothing. The message is empty, so only the title carries text.
        TwoButtonDialog(
            onDismiss = { backPressCount = 1 },
            titleString = stringResource(R.string.leave_sign_in_question),
            messageString = "",
            onRightButtonClick = { (context as? Activity)?.finish() },
            rightButtonStringId = R.string.leave_sign_in,
            onLeftButtonClick = { backPressCount = 1 },
            leftButtonStringId = R.string.modal_back_button_label
        )
    }

    // Back presses are routed to the counter rather than to navigation, and a successful API
    // result calls onLoginComplete.
    CMAScaffoldingWithHeaderAndStepIndicator(
        uiState = uiState, titleStringId = R.string.mfa_setup_title,
        headerResourceId = R.string.mfa_setup_title,
        maxSteps = 6,
        currentStep = 6,
        onBackPressed = { handleBackPress() },
        onApiSuccess = onLoginComplete) {
        Column(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp, bottom = 30.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.email_verification_title),
                color = colorResource(id = R.color.color_white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // The bold span covers the first occurrence of the address inside the formatted
            // description. For example, if the address is 15 characters long and starts at index
            // 20, the span runs from 20 to 35, with the end exclusive.
            val emailAddressString = stringResource(id = R.string.email_verification_description, emailAddress)
            val emailAddressLength = emailAddress.length
            val emailAddressStartIndex = emailAddressString.indexOf(emailAddress)
            val descriptionText = AnnotatedString(
                text = emailAddressString,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        item = SpanStyle(
                            color = colorResource(id = R.color.color_white),
                            fontWeight = FontWeight.Bold
                        ),
                        start = emailAddressStartIndex,
                        end = emailAddressStartIndex + emailAddressLength
                    )
                )
            )

            Text(
                text = descriptionText,
                modifier = Modifier.padding(top = 9.dp),
                color = colorResource(id = R.color.color_our_shade_of_gray),
                fontSize = 14.sp
            )

            // Each keystroke updates both the remediation field (for submission) and local state
            // (for display and button enablement). NumberPassword shows a digit keypad and masks
            // input.
            CMATextFieldWithPlaceholder(
                value = passcodeText.value,
                onValueChange = {
                    passcodeField.value = it
                    passcodeText.value = it
                },
                placeholder = stringResource(id = R.string.verification_code_input_label),
                errorText = passcodeError ?: "",
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next,
                isError = !passcodeError.isNullOrEmpty()
            )

            // A blank or whitespace-only code keeps Submit disabled, so an empty passcode is never
            // submitted from this screen.
            val buttonEnabled = passcodeText.value.isNotBlank()

            // The whole remediation is passed on submit; the passcode field already holds the
            // typed value by this point.
            CMAButton(
                buttonTextId = R.string.submit_button_label,
                onClick = { onHandleRemediation(remediation, context) },
                modifier = Modifier
                    .padding(top = 20.dp),
                enabled = buttonEnabled
            )

            Text(
                text = stringResource(id = R.string.didnt_receive_email_code),
                modifier = Modifier.padding(top = 30.dp),
                color = colorResource(id = R.color.color_white),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            val resendFullString = stringResource(id = R.string.resend_confirmation_link)
            val resendSubString = stringResource(id = R.string.send_code_again)
            // The link pairs the "send again" wording, which is placed within resendFullString,
            // with the email address as its data. Clicking it resends through onResendCode with
            // this same remediation.
            val resendCodeLink = Link(
                text = resendSubString,
                data = emailAddress,
                onClick = {
                    onResendCode(remediation)
                }
            )

            LinkedText(
                text = resendFullString,
                links = listOf(
                    resendCodeLink
                ),
                color = colorResource(id = R.color.color_white),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Chooses which enrollment screen to draw from the remediation's name and its
 * "select-authenticator-enroll" secondary step.
 */
@Composable
fun EnrollAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onChangeRemediation: (Remediation) -> Unit,
    onResendCode: (Remediation) -> Unit,
    emailAddress: String,
    onLoginComplete: () -> Unit,
    onMFASetupComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    if (remediation.name == "enroll-authenticator") {
        val selectRemediation = remediation.secondaryRemediations.firstOrNull{
            it.name == "select-authenticator-enroll"
        }
        // Null when there is no select step or that step has no "authenticator" options field;
        // both cases fall through to the generic screen.
        val allowedMethods = selectRemediation?.findOptionsField("authenticator")
        if (allowedMethods != null) {
            // Only exactly one option labelled "Email" selects the email screen. For example,
            // [Email] gives the email view, while [Email, Phone], or a single option with a
            // different label, gives the generic view.
            if (allowedMethods.options.size == 1 && allowedMethods.options[0].label == "Email") {
                EmailEnrollAuthenticatorView(
                    uiState = uiState,
                    remediation = remediation,
                    onHandleRemediation = onHandleRemediation,
                    onResendCode = onResendCode,
                    emailAddress = emailAddress,
                    onLoginComplete = onLoginComplete
                )
            } else {
                GenericEnrollAuthenticatorView(
                    uiState = uiState,
                    remediation = remediation,
                    onHandleRemediation = onHandleRemediation,
                    onChangeRemediation = onChangeRemediation,
                    onResendCode = onResendCode,
                    onMFASetupComplete = onMFASetupComplete
                )
            }
        } else {
            GenericEnrollAuthenticatorView(
                uiState = uiState,
                remediation = remediation,
                onHandleRemediation = onHandleRemediation,
                onChangeRemediation = onChangeRemediation,
                onResendCode = onResendCode,
                onMFASetupComplete = onMFASetupComplete
            )
        }
    } else {
        // A remediation with any other name cannot be enrolled here, so the error screen is shown
        // with reinitialize as its recovery action.
        ErrorView(reinitialize)
    }
}

/**
 * Generic passcode screen for non-email enrollments. It has no step indicator, completes through
 * onMFASetupComplete, and uses back to return to authenticator selection when that step exists.
 */
@Composable
fun GenericEnrollAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onChangeRemediation: (Remediation) -> Unit,
    onResendCode: (Remediation) -> Unit,
    onMFASetupComplete: () -> Unit
) {
    val context = LocalContext.current
    val passcodeField = remediation.findTextField("passcode")
    val passcodeText = remember { mutableStateOf("") }

    val passcodeError = passcodeField.errorMessage

    val selectRemediation = remediation.secondaryRemediations.firstOrNull{
        it.name == "select-authenticator-enroll"
    }

    // Carries the skip option over to the authenticator selection step
    val handleSkipClick: (() -> Unit)? = if (selectRemediation != null) {
        {
            // The skip step is searched for among this remediation's secondaries, not the select
            // step's, at click time.
            val skipRemediation: Remediation? = remediation.secondaryRemediations.firstOrNull {
                it.name == "skip"
            }
            // When found, skip is appended to the select step's own secondary list before
            // switching. When no "skip" exists, the select step is passed on unchanged.
            skipRemediation?.let { (selectRemediation.secondaryRemediations as MutableList).add(it) }
            onChangeRemediation(selectRemediation)
        }
    } else null

    // onBackPressed receives null when there is no select step; success calls onMFASetupComplete
    // rather than onLoginComplete.
    CMAScaffoldingWithHeader(
        uiState = uiState, titleStringId = R.string.mfa_setup_title,
        headerResourceId = R.string.mfa_setup_title,
        onBackPressed = handleSkipClick,
        onApiSuccess = onMFASetupComplete) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.verification_code_description),
                modifier = Modifier
                    .padding(top = 25.dp, bottom = 30.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.color_white),
                fontSize = 14.sp
            )

            // Only the error flag is passed here, with no errorText or ImeAction, so a failed code
            // marks the field without showing the message.
            CMATextFieldWithPlaceholder(
                value = passcodeText.value,
                onValueChange = {
                    passcodeField.value = it
                    passcodeText.value = it
                },
                placeholder = "Enter your confirmation code",
                keyboardType = KeyboardType.NumberPassword,
                isError = !passcodeError.isNullOrEmpty()
            )

            // A fixed 125 dp gap separates the input from Submit.
            Spacer(modifier = Modifier.height(height = 125.dp))

            // The same non-blank rule as the email screen gates submission.
            val buttonEnabled = passcodeText.value.isNotBlank()

            CMAButton(
                buttonTextId = R.string.submit_button_label,
                onClick = { onHandleRemediation(remediation, context) },
                modifier = Modifier
                    .padding(top = 20.dp),
                enabled = buttonEnabled
            )

            // Resending passes the same remediation to onResendCode; the screen's passcode state
            // is left as is.
            TextLink(
                textId = R.string.resend_code,
                modifier = Modifier
                    .padding(start = 30.dp, top = 30.dp),
                fontSize = 15.sp,
                onClick = { onResendCode.invoke(remediation) }
            )
        }
    }
}
