/*
 * Renders the enrollment step of a login flow that is driven by a Remediation object, and picks
 * one of three screens for it. The public composable checks the remediation's name. When its
 * latest remediation is "challenge-authenticator" it shows an email-only picker. Otherwise a saved
 * flag switches between a confirmation screen and a phone-number setup screen. Each screen changes
 * fields on the same remediation and then passes it, with the current Context, to
 * onHandleRemediation. Any other remediation name shows ErrorView, which receives reinitialize.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPageviewEvent
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPageviewEvent
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextFieldWithPlaceholder
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.cma.aepmobileapp.ui.composable.TwoButtonDialog
import okta.model.Remediation
import validation.ui.isValidPhoneNumber
import validation.ui.PhoneNumberVisualTransformation

/**
 * Entry point for the enrollment step. Only the `select-authenticator-enroll` remediation gets
 * real content here; every other name ends in ErrorView. The callbacks are passed down unchanged
 * to whichever screen is chosen.
 */
@Composable
fun SelectAuthenticatorEnrollView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
    onLoginComplete: () -> Unit,
    isReEnrollment: Boolean,
    reinitialize: () -> Unit
) {
    val currentRemediation = remediation

    // The name must match exactly. Any other remediation name skips all branches below and shows
    // ErrorView, which is given `reinitialize` so the flow can be restarted.
    if (currentRemediation.name == "select-authenticator-enroll") {
        // Checks the latest remediation name, not this remediation's own name. When it is
        // "challenge-authenticator", the user picks an existing authenticator. The setupMFA flag
        // below is never created on this path.
        if (currentRemediation.getLatestRemediationName() == "challenge-authenticator") {
            SelectAuthenticatorView(
                uiState = uiState,
                remediation = currentRemediation,
                onHandleRemediation = onHandleRemediation,
            )
        } else {
            // rememberSaveable keeps this flag across configuration changes and saved-state
            // restore. `isReEnrollment` only sets its first value, so a later change to that
            // parameter does not flip it. Re-enrolling users open straight on the setup screen;
            // everyone else sees the confirmation screen first.
            var setupMFA by rememberSaveable { mutableStateOf(isReEnrollment) }
            if(setupMFA) {
                // Back on the setup screen clears the flag, so the user returns to the
                // confirmation screen instead of leaving the flow.
                SetupView(
                    uiState = uiState,
                    remediation = currentRemediation,
                    onHandleRemediation = onHandleRemediation,
                    onBackPressed = {setupMFA = false},
                    onLoginComplete = onLoginComplete
                )
            } else {
                // Choosing setup here only sets the shared flag. The next recomposition then swaps
                // this screen for SetupView.
                ConfirmationView(
                    uiState = uiState,
                    remediation = currentRemediation,
                    onHandleRemediation = onHandleRemediation,
                    onSetupMFA = {
                        setupMFA = true
                    },
                    onLoginComplete = onLoginComplete,
                )
            }
        }
    } else {
        ErrorView(reinitialize)
    }
}

@Composable
private fun ConfirmationView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
    onSetupMFA: () -> Unit,
    onLoginComplete: () -> Unit,
) {
    // Counts back presses on this screen, and the cancel dialog needs more than one. Example: the
    // first back press moves 0 to 1 and nothing is shown; the second moves 1 to 2 and the dialog
    // opens. The value is saved, so an open dialog survives recreation.
    var backPressCount by rememberSaveable {
        mutableIntStateOf(0)
    }
    val context = LocalContext.current
    // Both dismissing and the left button reset the count to 1 rather than 0. After the first
    // dialog, each single back press reopens it.
    if(backPressCount > 1) {
        // The right button finishes the host only when the Context is an Activity. For any other
        // Context the safe cast gives null and the click does nothing.
        TwoButtonDialog(
            onDismiss = {
                backPressCount = 1
            },
            titleStringId = R.string.cancel_signup_dialog_title,
            onRightButtonClick = {
                (context as? Activity)?.finish()
            },
            rightButtonStringId = R.string.yes_cancel_subscription,
            onLeftButtonClick = {
                backPressCount = 1
            },
            leftButtonStringId = R.string.no_continue_subscription,
            messageStringId = R.string.cancel_signup_dialog_message
        )
    }

    // Back presses only increment the counter. Exiting happens solely through the dialog above. A
    // successful API result reported through uiState calls onLoginComplete.
    CMAScaffoldingWithHeader(
        uiState = uiState,
        headerResourceId = R.string.secure_login_open_identity_header,
        titleStringId = R.string.help_icon,
        onBackPressed = {
            backPressCount++
        },
        onApiSuccess = onLoginComplete,
        screenViewEvent = ConfirmationPageviewEvent()) {
        //CONTENT BEGIN
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 30.dp,
                    end = 30.dp
                ),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_lock),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(120.dp)
                    .padding(
                        top = 21.dp
                    ),
                contentDescription = null
            )

            Text(
                text = stringResource(id = R.string.secure_portal),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.PrimaryTextColor),
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(id = R.string.manage_subscription_limit),
                color = colorResource(id = R.color.NavTextColor),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(id = R.string.manage_subscription_detail),
                color = colorResource(id = R.color.NavTextColor),
                fontSize = 16.sp
            )

            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    modifier = Modifier
                        .size(55.dp),
                    contentDescription = stringResource(id = R.string.account_login_alt),
                    painter = painterResource(id = R.drawable.my_account_solution),
                )

                Column(
                    modifier = Modifier
                        .height(55.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.terminate_subscription),
                        color = colorResource(id = R.color.NavTextColor),
                        fontSize = 16.sp
                    )

                    Text(
                        text = stringResource(id = R.string.early_termination_fee_1220),
                        color = colorResource(id = R.color.NavTextColor),
                        fontSize = 12.sp,
                    )
                }
            }

            // Starts no request. onSetupMFA flips the parent's flag, which swaps in SetupView.
            CMAButton(
                buttonTextId = R.string.setup_multi_factor_authentication,
                onClick = onSetupMFA,
                modifier = Modifier.padding(
                    top = 15.dp
                )
            )

            // Skipping submits the first secondary remediation named "skip" instead of this
            // remediation. Kotlin's `first` with a predicate throws NoSuchElementException if no
            // such entry exists.
            TextLink(
                textId = R.string.skip_for_now_btn,
                onClick = {
                    onHandleRemediation(remediation.secondaryRemediations.first { it.name == "skip" }, context)
                },
                modifier = Modifier.padding(
                    start = 15.dp,
                    top = 20.dp,
                    bottom = 30.dp
                ),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold)
        }
        // CONTENT END
    }
}

/**
 * Picker shown when the flow is challenging an existing authenticator. It offers a single button,
 * and only when an "Email" option is present.
 */
@Composable
private fun SelectAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
) {
    CMAScaffoldingWithHeader(
        uiState,
        headerResourceId = R.string.text_a_code,
        titleStringId = R.string.help_icon) {
        //BEGIN CONTENT
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 30.dp,
                    top = 25.dp,
                    end = 30.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The Context is read during composition so the click lambda below can pass it to
            // onHandleRemediation; CompositionLocals cannot be read inside a click handler.
            val context = LocalContext.current
            Text(
                text = stringResource(id = R.string.select_a_method_to_verify_identity),
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(
                    id = R.color
                        .NavTextColor
                ),
                fontSize = 14.sp,
            )

            // Looks up the options field named "authenticator". That field's selection is what
            // gets submitted with the remediation.
            val authFactorsField = remediation.findOptionsField("authenticator");
            // Matches the label exactly, including case. If `options` is null or has no "Email"
            // entry, no button is drawn and the screen shows only the instruction text.
            authFactorsField.options?.firstOrNull { it.label == "Email" }?.let {
                // The click first sets the selected option and then submits the same remediation
                // object. This order puts the choice into the remediation before it is handled.
                OutlinedButton(
                    onClick = {
                        authFactorsField.setOption(it)
                        onHandleRemediation(remediation, context)
                        },
                    modifier = Modifier.fillMaxWidth().height(95.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = colorResource(id = R.color.NavTextColor),
                    ),
                    border = BorderStroke(1.dp, colorResource(id = R.color.VerificationCodeBoxBorder)),
                    content = {
                        Column(
                            modifier = Modifier.fillMaxSize().padding(start=24.dp, top=16.dp, bottom=16.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Row() {
                                Text(stringResource(id = R.string.email_button),
                                    color = colorResource(id = R.color.NavTextColor),
                                    fontSize = 16.sp,
                                )
                            }
                            Text(
                                text = "A one-time verification code will be sent to your email",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = colorResource(id = R.color.NavTextColor),
                                lineHeight = 16.sp
                            )
                        }
                    },
                )
            }



        }
       // END CONTENT
    }
}

/**
 * Phone-number entry screen. Back returns to the confirmation screen, and a successful API result
 * calls onLoginComplete.
 */
@Composable
private fun SetupView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
    onBackPressed: () -> Unit,
    onLoginComplete: () -> Unit,
) {
    CMAScaffoldingWithHeader(
        uiState,
        headerResourceId = R.string.text_a_code,
        titleStringId = R.string.help_icon,
        onBackPressed = onBackPressed,
        onApiSuccess = onLoginComplete,
        screenViewEvent = CreateUserPageviewEvent()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 30.dp,
                    end = 30.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Context is captured here for the same reason as in the picker: the button's
            // click lambda passes it along.
            val context = LocalContext.current
            // Both values are saved across recreation. isValid starts false, so the field shows as
            // an error and the button stays disabled until the first valid input.
            var phoneNumber by rememberSaveable { mutableStateOf("") }
            var isValid by rememberSaveable { mutableStateOf(false) }

            Text(
                text = stringResource(id = R.string.you_will_receive_code_at),
                modifier = Modifier
                    .padding(
                        top = 25.dp,
                        bottom = 30.dp
                    )
                    .fillMaxWidth(),
                color = colorResource(
                    id = R.color
                        .NavTextColor
                ),
                fontSize = 14.sp,
            )

            // Each edit stores the raw string and recomputes validity from it. The visual
            // transformation only changes how the number is displayed, so `phoneNumber` stays
            // unformatted. replacePattern matches any character that is not a digit or a plus
            // sign.
            CMATextFieldWithPlaceholder(
                value = phoneNumber,
                onValueChange = {
                    phoneNumber = it
                    isValid = isValidPhoneNumber(it)
                },
                placeholder = stringResource(id = R.string.password_placeholder_text),
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
                masked = false,
                isError = !isValid,
                transformation = PhoneNumberVisualTransformation(),
                replacePattern = Regex("[^\\d+]"))

            Spacer(modifier = Modifier.height(125.dp))
            // Enabled only while the last edit passed isValidPhoneNumber. The click writes the
            // phone data into the remediation before submitting it, because onHandleRemediation
            // receives the already-changed object.
            CMAButton(
                R.string.send_code,
                enabled = isValid,
                onClick = {
                    submitPhoneNumber(
                        remediation,
                        phoneNumber
                    )
                    onHandleRemediation(remediation, context)
                })
        }
    }
}

/**
 * Fills the enrollment remediation in place and returns nothing. The caller must submit the same
 * remediation afterwards.
 */
private fun submitPhoneNumber(remediation: Remediation, phoneNumber: String) {
    val authFactorsField = remediation.findOptionsField("authenticator")
    // Takes the first authenticator option by position, not by label. `options[0]` throws if the
    // list is empty.
    val authenticatorOption = authFactorsField.options[0]
    authFactorsField.setOption(authenticatorOption)
    // The method type is looked up inside the chosen authenticator option, not on the top-level
    // remediation. Its first option is selected by position.
    val phoneTypeOption = authenticatorOption.findOptionsByName("methodType")
    phoneTypeOption.setOption(phoneTypeOption.options[0])
    val phoneField = authenticatorOption.findTextValueByName("phoneNumber")
    // Prepends "+1" to the stored digits. Example: an entered "5551234567" is sent as
    // "+15551234567".
    phoneField.setValue("+1$phoneNumber")
}
